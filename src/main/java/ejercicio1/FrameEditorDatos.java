/*
 * Builds the main window from a fixed table of 18 cases and five Variable objects, each holding
 * its column's values as strings, and shows them in two tabs: a data grid with hand-made column
 * and row labels, and a variables grid with one row of attributes per Variable. The Datos menu
 * opens the sort and case-selection dialogs and hands them the shared variables vector and data
 * table; selection also gets the sixth column's name label and the row labels of cases with
 * puntuación at most 5. A click on a Valores cell opens the value-label dialog for that row's
 * variable.
 */
package ejercicio1;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;

/**
 * Start window of the exercise: the data editor. It owns the variables and the two tables that
 * the dialogs of the Datos menu and the Valores cells write into.
 */
public class FrameEditorDatos extends JFrame {

    /** The cases in their starting order: sexo, edad, estcivil, puntuación and peso. */
    static final String[][] casos = {
        {"mujer", "37", "Viudo", "5,1", "89,30"},
        {"hombre", "32", "Viudo", "8,8", "90,40"},
        {"mujer", "29", "Casado", "7,4", "80,20"},
        {"hombre", "29", "Casado", "10,7", "90,10"},
        {"hombre", "27", "Separado", "11,6", "88,80"},
        {"mujer", "31", "Separado", "4,6", "75,80"},
        {"mujer", "31", "Separado", "4,9", "76,70"},
        {"mujer", "27", "Soltero", "7,3", "75,90"},
        {"hombre", "24", "Casado", "5,9", "65,70"},
        {"hombre", "30", "Soltero", "4,7", "74,10"},
        {"mujer", "28", "Casado", "4,7", "70,10"},
        {"hombre", "22", "Soltero", "9,2", "71,60"},
        {"hombre", "22", "Soltero", "8,6", "69,80"},
        {"mujer", "28", "Casado", "2,3", "62,90"},
        {"hombre", "24", "Casado", "4,5", "61,50"},
        {"hombre", "24", "Soltero", "3,3", "57,90"},
        {"mujer", "22", "Casado", "9,9", "73,70"},
        {"mujer", "21", "Casado", "7,7", "65,10"}
    };

    /**
     * Vector of Variable in column order: index j is column j of tablaDat and row j of tablaVar;
     * the dialogs receive this same vector.
     */
    Vector variables;
    /**
     * casos.length rows by 6 columns; the sixth column's cells start as null.
     */
    JTable tablaDat;
    /**
     * Has casos.length rows although there are only five variables, so the rows below them start
     * blank.
     */
    JTable tablaVar;
    /** Name label of the sixth data column, where Seleccionar casos writes filter_$. */
    JLabel nombreColumna;
    /** Row number labels of the cases that puntuación>5 leaves out. */
    Vector vectorlabels;

    public FrameEditorDatos() {
        variables = new Vector();
        // Columna(j) gives each Variable its column of casos in starting order; decimales 0, 0, 0,
        // 1, 2 match the data, e.g. "5,1" has one decimal and "89,30" two.
        variables.addElement(new Variable("sexo", "Cadena", "", 6, 0, new Vector(), 8, "Izquierda", "Nominal", Columna(0)));
        variables.addElement(new Variable("edad", "Num\u00e9rico", "", 8, 0, new Vector(), 8, "Derecha", "Escala", Columna(1)));
        variables.addElement(new Variable("estcivil", "Cadena", "", 8, 0, new Vector(), 8, "Izquierda", "Nominal", Columna(2)));
        variables.addElement(new Variable("puntuaci\u00f3n", "Num\u00e9rico", "", 8, 1, new Vector(), 8, "Derecha", "Escala", Columna(3)));
        variables.addElement(new Variable("peso", "Num\u00e9rico", "", 8, 2, new Vector(), 8, "Derecha", "Escala", Columna(4)));
        // Must exist before initComponents, which adds the row labels to it.
        vectorlabels = new Vector();
        initComponents();
    }

    /**
     * One string per case, in row order: Columna(1) gives "37", "32", "29", and so on.
     */
    private static Vector Columna(int j) {
        Vector datos = new Vector();
        for (int i = 0; i < casos.length; i++) {
            datos.addElement(casos[i][j]);
        }
        return datos;
    }

    private void initComponents() {
        jMenuBar1 = new JMenuBar();
        MenuDatos = new JMenu();
        MenuOrdenarCasos = new JMenuItem();
        MenuSeleccionarCasos = new JMenuItem();
        PanelPestanas = new JTabbedPane();
        PanelDatos = new JPanel();
        PanelVariables = new JPanel();
        // Six columns: the five variables plus one kept free for filter_$.
        tablaDat = new JTable(casos.length, 6);
        tablaVar = new JTable(new DefaultTableModel(new String[] {"Nombre", "Tipo", "Anchura",
            "Decimales", "Etiqueta", "Valores", "Perdidos", "Columnas", "Alineaci\u00f3n", "Medida"}, casos.length));
        jScrollPane1 = new JScrollPane();
        // Created here because the header loop below uses this label for the sixth column.
        nombreColumna = new JLabel("var");

        // Closing the editor ends the program.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Editor de datos");

        MenuDatos.setText("Datos");
        MenuOrdenarCasos.setText("Ordenar casos...");
        MenuOrdenarCasos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                MenuOrdenarCasosActionPerformed(evt);
            }
        });
        MenuDatos.add(MenuOrdenarCasos);

        MenuSeleccionarCasos.setText("Seleccionar casos...");
        MenuSeleccionarCasos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                MenuSeleccionarCasosActionPerformed(evt);
            }
        });
        MenuDatos.add(MenuSeleccionarCasos);
        jMenuBar1.add(MenuDatos);
        setJMenuBar(jMenuBar1);

        // Vista de datos: the table is added without a scroll pane, so its own header is not
        // shown; the labels above the columns name them and the labels beside the rows number them.
        PanelDatos.setLayout(null);
        // Row labels use the table's row height so each one lines up with its row.
        int alto = tablaDat.getRowHeight();
        for (int j = 0; j < 6; j++) {
            // Columns 0 to 4 get a new label with the variable name; column 5 reuses the shared
            // nombreColumna, so a later setText on it changes this header. Column j spans x = 50 +
            // j*100, so column 5 covers 550 to 650, the right end of the 600-pixel table starting
            // at 50.
            JLabel labelColumna = j < variables.size() ? new JLabel(((Variable) variables.elementAt(j)).nombre) : nombreColumna;
            labelColumna.setHorizontalAlignment(SwingConstants.CENTER);
            labelColumna.setBorder(new EtchedBorder());
            PanelDatos.add(labelColumna);
            labelColumna.setBounds(50 + j * 100, 10, 100, 20);
        }
        // Index 3 is puntuación in the order built by the constructor.
        Variable puntuacion = (Variable) variables.elementAt(3);
        for (int i = 0; i < casos.length; i++) {
            JLabel labelFila = new JLabel(String.valueOf(i + 1));
            labelFila.setHorizontalAlignment(SwingConstants.CENTER);
            labelFila.setBorder(new EtchedBorder());
            // A JLabel is transparent by default; opaque lets a background colour set later be
            // painted.
            labelFila.setOpaque(true);
            PanelDatos.add(labelFila);
            labelFila.setBounds(10, 30 + i * alto, 40, alto);
            // The decimal comma is turned into a point for parseDouble: "4,6" gives 4.6, which is
            // at most 5, so row 6's label is kept; "5,1" gives 5.1 and is not. A value of exactly
            // 5 would be kept. The rows kept are 6, 7, 10, 11, 14, 15 and 16.
            if (Double.parseDouble(((String) puntuacion.datos.elementAt(i)).replace(',', '.')) <= 5) {
                vectorlabels.addElement(labelFila);
            }
        }
        PanelDatos.add(tablaDat);
        // Height is exactly casos.length rows, so every case is visible without scrolling.
        tablaDat.setBounds(50, 30, 600, casos.length * alto);

        // Vista de variables: one row per variable; rows after the fifth stay empty for filter_$.
        for (int j = 0; j < variables.size(); j++) {
            Variable var = (Variable) variables.elementAt(j);
            // decimales, anchura and columnas are boxed as Integer, so the cell holds the number,
            // not its text; Valores and Perdidos show "Ninguno" whatever var.valores holds.
            Object[] fila = {var.nombre, var.tipo, var.anchura, var.decimales, var.etiqueta,
                "Ninguno", "Ninguno", var.columnas, var.alineacion, var.medida};
            for (int k = 0; k < fila.length; k++) {
                tablaVar.setValueAt(fila[k], j, k);
            }
            for (int i = 0; i < var.datos.size(); i++) {
                // setValueAt stores the string in the table model; the table keeps no link to
                // var.datos.
                tablaDat.setValueAt(var.datos.elementAt(i), i, j);
            }
        }
        tablaVar.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                tablaVarMouseClicked(evt);
            }
        });
        PanelVariables.setLayout(null);
        // Unlike the data table this one sits in a scroll pane, so its column header is shown.
        jScrollPane1.setViewportView(tablaVar);
        PanelVariables.add(jScrollPane1);
        jScrollPane1.setBounds(10, 10, 760, 330);

        PanelPestanas.addTab("Vista de datos", PanelDatos);
        PanelPestanas.addTab("Vista de variables", PanelVariables);
        getContentPane().add(PanelPestanas, BorderLayout.CENTER);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the 800x440 window on the screen, as the condition dialog does.
        setBounds((screenSize.width-800)/2, (screenSize.height-440)/2, 800, 440);
    }

    private void MenuOrdenarCasosActionPerformed(ActionEvent evt) {
        // A new dialog is built on each menu click, so several can be open at once over the same
        // variables and table.
        FrameOrdenarCasos VentanaOrdenarCasos = new FrameOrdenarCasos(variables, tablaDat);
        VentanaOrdenarCasos.setVisible(true);
    }

    private void MenuSeleccionarCasosActionPerformed(ActionEvent evt) {
        // The dialog gets references, not copies, so what it writes into them shows in this
        // window.
        FrameSeleccionarCasos VentanaSeleccionarCasos = new FrameSeleccionarCasos(variables, tablaDat, tablaVar, nombreColumna, vectorlabels);
        VentanaSeleccionarCasos.setVisible(true);
    }

    /** A click on the Valores cell of a row that holds a variable opens its value labels. */
    private void tablaVarMouseClicked(MouseEvent evt) {
        int fila = tablaVar.rowAtPoint(evt.getPoint());
        // Column 5 is Valores; rows past the last variable are blank, so clicks there are ignored.
        // The row number is passed on with the table so the dialog can write that row's cell.
        if (tablaVar.columnAtPoint(evt.getPoint()) == 5 && fila < variables.size()) {
            FrameEtiquetasValor VentanaEtiquetas = new FrameEtiquetasValor((Variable) variables.elementAt(fila), fila, tablaVar);
            VentanaEtiquetas.setVisible(true);
        }
    }

    public static void main(String[] args) {
        // The window is built and shown on the event thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FrameEditorDatos().setVisible(true);
            }
        });
    }

    private JMenuBar jMenuBar1;
    private JMenu MenuDatos;
    private JMenuItem MenuOrdenarCasos;
    private JMenuItem MenuSeleccionarCasos;
    private JTabbedPane PanelPestanas;
    private JPanel PanelDatos;
    private JPanel PanelVariables;
    private JScrollPane jScrollPane1;

}
