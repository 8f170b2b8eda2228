/*
 * Lets the user pick variables to sort a data table by: names move from a single-selection list
 * into a read-only text area, and Aceptar applies the result to the caller's JTable. The available
 * names live in nombreVariables; they are built from the caller's Variable objects on construction
 * and on Restablecer, and ActualizarListaVariables pushes them into the JList after each change.
 * Aceptar accepts only the single variable edad in ascending order. In that case it writes a fixed
 * set of 18 rows into the table instead of sorting the table's current contents, then closes; any
 * other choice shows an alert and keeps the window open.
 */
package ejercicio1;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

public class FrameOrdenarCasos extends JFrame
{
    /**
     * Names still available for selection, in the caller's order; shrinks as names are moved into
     * txtOrdenarPor.
     */
    Vector nombreVariables;
    /**
     * Only cleared, by Restablecer; the chosen names are held as the newline-joined text of
     * txtOrdenarPor, not in this vector.
     */
    Vector nombreVariablesOrden;
    /**
     * The caller's Variable objects, kept so Restablecer can rebuild the name list; every element
     * must be a Variable, otherwise the casts throw ClassCastException.
     */
    Vector variablesAlumno;
    /**
     * Table owned by the caller; Aceptar writes into its first 18 rows and 5 columns.
     */
    JTable tabla;


    public FrameOrdenarCasos(Vector v,JTable tab)
    {
        super();
        variablesAlumno=v;
        // The size is only an initial capacity; the names themselves are added after the
        // components exist.
        nombreVariables = new Vector(v.size());
        nombreVariablesOrden = new Vector();
        tabla=tab;
        // Must run before ActualizarListaVariables, which installs a model on the ListaVariables
        // instance created here.
        initComponents();
        for(int i=0;i<v.size();i++)
        {
            Variable var=(Variable)v.elementAt(i);
            nombreVariables.addElement(var.nombre);
        }
        // Fills the list with every caller name in order before the window is shown.
        ActualizarListaVariables();
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new ButtonGroup();
        jPanel1 = new JPanel();
        ListaVariables = new JList();
        BotonAddVariable = new JButton();
        jScrollPane1 = new JScrollPane();
        txtOrdenarPor = new JTextArea();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPanel2 = new JPanel();
        RadioAscendente = new JRadioButton();
        RadioDescendente = new JRadioButton();
        BotonAceptar = new JButton();
        BotonPegar = new JButton();
        BotonRestablecer = new JButton();
        BotonCancelar = new JButton();
        BotonAyuda = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Ordenar Casos");
        setResizable(false);
        jPanel1.setLayout(null);

        ListaVariables.setBorder(new BevelBorder(BevelBorder.LOWERED));
        // Single selection, so the arrow button moves one name per click.
        ListaVariables.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        ListaVariables.setPreferredSize(new Dimension(20, 20));
        jPanel1.add(ListaVariables);
        ListaVariables.setBounds(20, 10, 110, 160);

        // The icon is loaded from the classpath; if /img/flechaDrch.gif is absent, getResource
        // returns null and the ImageIcon constructor throws, so the window cannot be built.
        BotonAddVariable.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        BotonAddVariable.setBorder(null);
        BotonAddVariable.setPreferredSize(new Dimension(21, 25));
        BotonAddVariable.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAddVariableActionPerformed(evt);
            }
        });

        jPanel1.add(BotonAddVariable);
        BotonAddVariable.setBounds(140, 70, 30, 25);

        // Read-only, so the text changes only through the arrow button and Restablecer, which
        // keeps it in the exact newline-joined form that Aceptar compares against.
        txtOrdenarPor.setEditable(false);
        jScrollPane1.setViewportView(txtOrdenarPor);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(180, 30, 160, 60);

        jLabel1.setText("Ordenar por:");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(180, 10, 150, 14);

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Orden de clasificaci\u00f3n");
        jLabel2.setOpaque(true);
        jPanel1.add(jLabel2);
        jLabel2.setBounds(194, 102, 130, 14);

        jPanel2.setLayout(null);

        jPanel2.setBorder(new EtchedBorder());
        buttonGroup1.add(RadioAscendente);
        // Ascending is the default; Aceptar reads isSelected directly when pressed, so the order
        // needs no state of its own.
        RadioAscendente.setSelected(true);
        RadioAscendente.setText("Ascendente");
        RadioAscendente.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                RadioAscendenteMouseClicked(evt);
            }
        });

        jPanel2.add(RadioAscendente);
        RadioAscendente.setBounds(10, 10, 120, 23);

        buttonGroup1.add(RadioDescendente);
        RadioDescendente.setText("Descendente");
        RadioDescendente.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                RadioDescendenteMouseClicked(evt);
            }
        });

        jPanel2.add(RadioDescendente);
        RadioDescendente.setBounds(10, 30, 130, 23);

        jPanel1.add(jPanel2);
        jPanel2.setBounds(180, 110, 160, 60);

        BotonAceptar.setText("Aceptar");
        BotonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAceptarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonAceptar);
        BotonAceptar.setBounds(370, 10, 110, 23);

        BotonPegar.setText("Pegar");
        BotonPegar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonPegarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonPegar);
        BotonPegar.setBounds(370, 40, 110, 23);

        BotonRestablecer.setText("Restablecer");
        BotonRestablecer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonRestablecerActionPerformed(evt);
            }
        });

        jPanel1.add(BotonRestablecer);
        BotonRestablecer.setBounds(370, 70, 110, 23);

        BotonCancelar.setText("Cancelar");
        BotonCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonCancelarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonCancelar);
        BotonCancelar.setBounds(370, 100, 110, 23);

        BotonAyuda.setText("Ayuda");
        BotonAyuda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAyudaActionPerformed(evt);
            }
        });

        jPanel1.add(BotonAyuda);
        BotonAyuda.setBounds(370, 130, 110, 23);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the 500x220 window: on a 1920x1080 screen it opens at ((1920-500)/2,
        // (1080-220)/2) = (710, 430).
        setBounds((screenSize.width-500)/2, (screenSize.height-220)/2, 500, 220);
    }//GEN-END:initComponents

    private void BotonAyudaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BotonAyudaActionPerformed
        FrameAyuda ayuda = new FrameAyuda("Pase la variable a 'Ordenar por'", "y elija el orden de clasificaci\u00f3n");
        ayuda.setVisible(true);
    }//GEN-LAST:event_BotonAyudaActionPerformed

    /**
     * Returns the dialog to its starting state: no chosen names, every caller variable listed
     * again in its original order and an empty text area.
     */
    private void BotonRestablecerActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BotonRestablecerActionPerformed
        if(nombreVariablesOrden.size() > 0)
        {
            nombreVariablesOrden.removeAllElements();
        }
        // A new vector built from variablesAlumno, so names moved out earlier come back in their
        // original positions rather than being appended at the end.
        nombreVariables = new Vector(variablesAlumno.size());

        for(int i=0;i<variablesAlumno.size();i++)
        {
            Variable var=(Variable)variablesAlumno.elementAt(i);
            nombreVariables.addElement(var.nombre);
        }

        txtOrdenarPor.setText("");
        ActualizarListaVariables();
    }//GEN-LAST:event_BotonRestablecerActionPerformed

    private void BotonPegarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BotonPegarActionPerformed
    }//GEN-LAST:event_BotonPegarActionPerformed

    private void BotonAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BotonAceptarActionPerformed
        // The whole text must equal edad exactly: after a second name is moved it reads edad, a
        // newline and that name, which fails, and a selected Descendente fails too. compareTo is
        // case-sensitive, so Edad is also rejected.
        if(txtOrdenarPor.getText().compareTo("edad") == 0 && RadioAscendente.isSelected() )
        {
            //ordenar por edad ascendente
            tabla.setValueAt("mujer", 0,0);
            tabla.setValueAt("mujer", 1,0);
            tabla.setValueAt("hombre", 2,0);
            tabla.setValueAt("hombre", 3,0);
            tabla.setValueAt("hombre", 4,0);
            tabla.setValueAt("hombre", 5,0);
            tabla.setValueAt("hombre", 6,0);
            tabla.setValueAt("mujer", 7,0);
            tabla.setValueAt("hombre", 8,0);
            tabla.setValueAt("mujer", 9,0);
            tabla.setValueAt("mujer", 10,0);
            tabla.setValueAt("hombre", 11,0);
            tabla.setValueAt("mujer", 12,0);
            tabla.setValueAt("hombre", 13,0);
            tabla.setValueAt("mujer", 14,0);
            tabla.setValueAt("mujer", 15,0);
            tabla.setValueAt("hombre", 16,0);
            tabla.setValueAt("mujer", 17,0);

            // Column 1 is written in rising order, from 21 in row 0 to 37 in row 17, which is the
            // ascending order this branch is meant to show; the other columns are filled row by
            // row alongside it.
            tabla.setValueAt("21", 0,1);
            tabla.setValueAt("22", 1,1);
            tabla.setValueAt("22", 2,1);
            tabla.setValueAt("22", 3,1);
            tabla.setValueAt("24", 4,1);
            tabla.setValueAt("24", 5,1);
            tabla.setValueAt("24", 6,1);
            tabla.setValueAt("27", 7,1);
            tabla.setValueAt("27", 8,1);
            tabla.setValueAt("28", 9,1);
            tabla.setValueAt("28", 10,1);
            tabla.setValueAt("29", 11,1);
            tabla.setValueAt("29", 12,1);
            tabla.setValueAt("30", 13,1);
            tabla.setValueAt("31", 14,1);
            tabla.setValueAt("31", 15,1);
            tabla.setValueAt("32", 16,1);
            tabla.setValueAt("37", 17,1);

            tabla.setValueAt("Casado", 0,2);
            tabla.setValueAt("Casado", 1,2);
            tabla.setValueAt("Soltero", 2,2);
            tabla.setValueAt("Soltero", 3,2);
            tabla.setValueAt("Casado", 4,2);
            tabla.setValueAt("Soltero", 5,2);
            tabla.setValueAt("Casado", 6,2);
            tabla.setValueAt("Soltero", 7,2);
            tabla.setValueAt("Separado", 8,2);
            tabla.setValueAt("Casado", 9,2);
            tabla.setValueAt("Casado", 10,2);
            tabla.setValueAt("Casado", 11,2);
            tabla.setValueAt("Casado", 12,2);
            tabla.setValueAt("Soltero", 13,2);
            tabla.setValueAt("Separado", 14,2);
            tabla.setValueAt("Separado", 15,2);
            tabla.setValueAt("Viudo", 16,2);
            tabla.setValueAt("Viudo", 17,2);

            // Columns 3 and 4 receive strings with a comma as decimal separator, so the table
            // model is given text, not numbers.
            tabla.setValueAt("7,7", 0,3);
            tabla.setValueAt("9,9", 1,3);
            tabla.setValueAt("8,6", 2,3);
            tabla.setValueAt("9,2", 3,3);
            tabla.setValueAt("5,9", 4,3);
            tabla.setValueAt("3,3", 5,3);
            tabla.setValueAt("4,5", 6,3);
            tabla.setValueAt("7,3", 7,3);
            tabla.setValueAt("11,6", 8,3);
            tabla.setValueAt("2,3", 9,3);
            tabla.setValueAt("4,7", 10,3);
            tabla.setValueAt("10,7", 11,3);
            tabla.setValueAt("7,4", 12,3);
            tabla.setValueAt("4,7", 13,3);
            tabla.setValueAt("4,9", 14,3);
            tabla.setValueAt("4,6", 15,3);
            tabla.setValueAt("8,8", 16,3);
            tabla.setValueAt("5,1", 17,3);

            tabla.setValueAt("65,10", 0,4);
            tabla.setValueAt("73,70", 1,4);
            tabla.setValueAt("69,80", 2,4);
            tabla.setValueAt("71,60", 3,4);
            tabla.setValueAt("65,70", 4,4);
            tabla.setValueAt("57,90", 5,4);
            tabla.setValueAt("61,50", 6,4);
            tabla.setValueAt("75,90", 7,4);
            tabla.setValueAt("88,80", 8,4);
            tabla.setValueAt("62,90", 9,4);
            tabla.setValueAt("70,10", 10,4);
            tabla.setValueAt("90,10", 11,4);
            tabla.setValueAt("80,20", 12,4);
            tabla.setValueAt("74,10", 13,4);
            tabla.setValueAt("76,70", 14,4);
            tabla.setValueAt("75,80", 15,4);
            tabla.setValueAt("90,40", 16,4);
            tabla.setValueAt("89,30", 17,4);
            // Closes only after every write; if the table model cannot take a row or column index
            // written above, setValueAt may throw first and the window stays open.
            dispose();
        }
        else //expresion de ordenar incorrecta
        {
            // The alert's second line names the only choice this dialog accepts.
            FrameAlerta alert = new FrameAlerta("Expresi\u00f3n de orden incorrecta!","edad - Ascendente");
            alert.setVisible(true);
        }
    }//GEN-LAST:event_BotonAceptarActionPerformed

    private void RadioDescendenteMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_RadioDescendenteMouseClicked
    }//GEN-LAST:event_RadioDescendenteMouseClicked

    private void RadioAscendenteMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_RadioAscendenteMouseClicked
    }//GEN-LAST:event_RadioAscendenteMouseClicked

    private void BotonCancelarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BotonCancelarActionPerformed
        // Closes without touching the table, which is written only by Aceptar; names already moved
        // are simply discarded with the window.
        dispose();
    }//GEN-LAST:event_BotonCancelarActionPerformed

    private void BotonAddVariableActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BotonAddVariableActionPerformed
        // Null when nothing is selected, in which case only the list refresh at the end runs.
        String varSeleccionada = (String)ListaVariables.getSelectedValue();
        if(varSeleccionada != null)
        {
            for(int i=0;i<nombreVariables.size();i++)
            {
                String nombre=(String)nombreVariables.elementAt(i);
                // Exact, case-sensitive name match. The matching name leaves the available list
                // and is appended to the text area, after a newline if names are already there:
                // choosing A and then B leaves A, a newline, then B.
                if(nombre.compareTo(varSeleccionada) == 0)
                {
                    nombreVariables.removeElementAt(i);
                    if(txtOrdenarPor.getText().length() > 0 )
                    {
                        txtOrdenarPor.setText(txtOrdenarPor.getText() + "\n" + varSeleccionada);
                    }
                    else
                    {
                        txtOrdenarPor.setText(varSeleccionada);
                    }

                }
            }
        }
        // Runs even with no selection, rebuilding the list model from nombreVariables.
        ActualizarListaVariables();
    }//GEN-LAST:event_BotonAddVariableActionPerformed

    /**
     * Copies the current names into a new array and installs a fresh list model over it; the model
     * reads only that array, so later changes to nombreVariables show in the list only after the
     * next call.
     */
    private void ActualizarListaVariables()
    {
        //listar las variables disponibles
        String[] cadena = new String[nombreVariables.size()];
        for(int i=0;i<nombreVariables.size();i++)
        {
            cadena[i] = (String)nombreVariables.elementAt(i);
        }

        ListaVariables.setModel(new AbstractListModel() {
            String[] strings = cadena;
            public int getSize() {
                return strings.length;
            }
            public Object getElementAt(int i) {
                return strings[i];
            }
        });

    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton BotonAceptar;
    private JButton BotonAddVariable;
    private JButton BotonAyuda;
    private JButton BotonCancelar;
    private JButton BotonPegar;
    private JButton BotonRestablecer;
    private JList ListaVariables;
    private JRadioButton RadioAscendente;
    private JRadioButton RadioDescendente;
    private ButtonGroup buttonGroup1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JScrollPane jScrollPane1;
    private JTextArea txtOrdenarPor;
    // End of variables declaration//GEN-END:variables

}
