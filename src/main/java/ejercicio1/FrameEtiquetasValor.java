/*
 * Edits the value labels of one Variable: pairs of a value and a text label, kept in
 * variable.valores and shown in the list as value = "label". Añadir, Cambiar and Eliminar change
 * variable.valores in place and then call ActualizarListaValores, which rebuilds the list from it,
 * so list index i matches element i of valores. Añadir is enabled only while both text fields are
 * non-empty, tracked by the caret listeners through hayValor and hayEtiqueta. Aceptar writes a
 * summary of the first entry into column 5 of row fila of the given table. Cancelar only closes,
 * so edits already made stay in variable.
 */
package ejercicio1;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class FrameEtiquetasValor extends JFrame {

    /**
     * hayValor mirrors whether txtValor is non-empty and hayEtiqueta whether txtEtiqueta is; both
     * must be true for Añadir to be enabled.
     */
    boolean hayValor = false;
    boolean hayEtiqueta = false;
    /**
     * Variable being edited; its valores list is changed directly, not through a copy.
     */
    Variable variable;
    /**
     * Table and row whose column 5 receives the summary on Aceptar.
     */
    JTable tabla;
    int fila;
    /**
     * Index of the selected list entry, or -1 when nothing is selected; Cambiar does nothing while
     * it is negative.
     */
    int indice;

    public FrameEtiquetasValor(Variable v, int fil, JTable tab) {
        variable = v;
        fila = fil;
        tabla = tab;
        indice = -1;
        initComponents();
        // Must follow initComponents, because it sets the model of ListaValores created there.
        ActualizarListaValores();
        // The list and Aceptar start disabled in initComponents and are enabled only when there are
        // entries to show, because Aceptar reads element 0.
        if (variable.valores.size() > 0) {
            ListaValores.setEnabled(true);
            BotonAceptar.setEnabled(true);
        }
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        BotonAceptar = new JButton();
        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        BotonAñadir = new JButton();
        BotonCambiar = new JButton();
        BotonEliminar = new JButton();
        txtValor = new JTextField();
        txtEtiqueta = new JTextField();
        jScrollPane1 = new JScrollPane();
        ListaValores = new JList<>();
        BotonCancelar = new JButton();
        BotonAyuda = new JButton();

        getContentPane().setLayout(null);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Etiquetas de valor");
        setResizable(false);

        BotonAceptar.setText("Aceptar");
        // Aceptar, Añadir, Cambiar, Eliminar and the list start disabled; the handlers and
        // listeners below enable them as entries and text appear.
        BotonAceptar.setEnabled(false);
        BotonAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonAceptarActionPerformed(evt);
            }
        });

        getContentPane().add(BotonAceptar);
        BotonAceptar.setBounds(390, 20, 90, 23);

        jLabel1.setHorizontalAlignment(JLabel.CENTER);
        jLabel1.setText("Etiquetas de valor");
        jLabel1.setOpaque(true);
        getContentPane().add(jLabel1);
        jLabel1.setBounds(24, 13, 150, 14);

        jPanel1.setLayout(null);

        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        jLabel2.setText("Valor:");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(10, 20, 70, 14);

        jLabel3.setText("Etiqueta de valor:");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(10, 40, 110, 14);

        BotonAñadir.setText("Añadir");
        BotonAñadir.setToolTipText("Pulse 'Añadir' para agregar una nueva etiqueta asociada a un valor de la variable");
        BotonAñadir.setEnabled(false);
        BotonAñadir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonAñadirActionPerformed(evt);
            }
        });

        jPanel1.add(BotonAñadir);
        BotonAñadir.setBounds(10, 60, 90, 23);

        BotonCambiar.setText("Cambiar");
        BotonCambiar.setEnabled(false);
        BotonCambiar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonCambiarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonCambiar);
        BotonCambiar.setBounds(10, 90, 90, 23);

        BotonEliminar.setText("Eliminar");
        BotonEliminar.setEnabled(false);
        BotonEliminar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonEliminarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonEliminar);
        BotonEliminar.setBounds(10, 120, 90, 23);

        txtValor.setColumns(3);
        txtValor.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        // Two listeners on txtValor: key release trims the text to variable.anchura, and caret
        // updates keep hayValor and the Añadir button in step.
        txtValor.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                txtValorKeyReleased(evt);
            }
        });
        txtValor.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                txtValorCaretUpdate(evt);
            }
        });

        jPanel1.add(txtValor);
        txtValor.setBounds(110, 16, 110, 18);

        txtEtiqueta.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        txtEtiqueta.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                txtEtiquetaCaretUpdate(evt);
            }
        });

        jPanel1.add(txtEtiqueta);
        txtEtiqueta.setBounds(110, 38, 230, 18);

        jScrollPane1.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        ListaValores.setEnabled(false);
        ListaValores.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                ListaValoresValueChanged(evt);
            }
        });

        jScrollPane1.setViewportView(ListaValores);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(110, 60, 230, 80);

        getContentPane().add(jPanel1);
        jPanel1.setBounds(10, 20, 350, 150);

        BotonCancelar.setText("Cancelar");
        BotonCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonCancelarActionPerformed(evt);
            }
        });

        getContentPane().add(BotonCancelar);
        BotonCancelar.setBounds(390, 50, 90, 23);

        BotonAyuda.setText("Ayuda");
        BotonAyuda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonAyudaActionPerformed(evt);
            }
        });

        getContentPane().add(BotonAyuda);
        BotonAyuda.setBounds(390, 80, 90, 23);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the 500 by 222 window: on a 1920 by 1080 screen it lands at x 710, y 429.
        setBounds((screenSize.width-500)/2, (screenSize.height-222)/2, 500, 222);
    }//GEN-END:initComponents

    /**
     * Replaces the entry at indice with the text of both fields. For Numérico the value text must
     * be a whole number, as in Añadir, and is also parsed as an int into valorInt; other text gets
     * the same alert and changes nothing.
     */
    private void BotonCambiarActionPerformed(ActionEvent evt) {
        if (indice >= 0) {
            // Built from the two field texts as typed. Unlike Añadir, the label keeps its case and
            // ExisteValor is not consulted.
            Valor nuevoValor = new Valor(txtValor.getText(), txtEtiqueta.getText());
            if (variable.tipo.compareTo("Numérico") == 0) {
                if (txtValor.getText().matches("[0-9]+") == false) {
                    FrameAlerta alert = new FrameAlerta("Valor incorrecto para el tipo de variable", "");
                    alert.setVisible(true);
                    return;
                }
                nuevoValor.valorInt = Integer.parseInt(txtValor.getText());
            }
            // Replaces in place, so entry order stays the same and the rebuilt list keeps this
            // entry at the same index.
            variable.valores.setElementAt(nuevoValor, indice);
            txtEtiqueta.setText("");
            txtValor.setText("");
            BotonCambiar.setEnabled(false);
            ActualizarListaValores();
        }
    }

    private void BotonAyudaActionPerformed(ActionEvent evt) {
        // FrameAyuda shows the two strings on separate lines, so the sentence is split with its
        // leading space kept in the second part.
        FrameAyuda ayuda = new FrameAyuda("Pulse 'Añadir' para agregar una nueva etiqueta"," asociada a un valor de la variable");
        ayuda.setVisible(true);
    }

    /**
     * Runs on every selection change, including the clearing that follows each rebuild of the
     * model. Eliminar is enabled even then and checks the selection itself.
     */
    private void ListaValoresValueChanged(ListSelectionEvent evt) {
        BotonEliminar.setEnabled(true);
        indice = ListaValores.getSelectedIndex();
        // The selection is cleared when the list model is replaced
        if (indice < 0) {
            return;
        }
        // List index and valores index agree because ActualizarListaValores builds the list in
        // valores order.
        Valor v = (Valor) variable.valores.elementAt(indice);
        txtValor.setText(v.getValor());
        txtEtiqueta.setText(v.etiqueta);
        // Cambiar needs both a selection and the fields filled from it, so it is enabled only
        // here.
        BotonCambiar.setEnabled(true);
    }

    /**
     * Finds the entry to remove by rebuilding each entry's text in the same format as
     * ActualizarListaValores and comparing it with the selected list text; a change to that format
     * must be made in both places.
     */
    private void BotonEliminarActionPerformed(ActionEvent evt) {
        if(ListaValores.getSelectedValue() != null) {
            String valorEtiqueta = ListaValores.getSelectedValue().toString();
            if (variable.tipo.compareTo("Numérico") == 0) {
                for (int i = 0; i < variable.valores.size(); i++) {
                    Valor v = (Valor) variable.valores.elementAt(i);
                    // An entry with valorInt 1 and etiqueta si gives 1 = "si", the same text the
                    // list shows.
                    String s = v.valorInt + " = \"" + v.etiqueta + "\"";
                    if (s.compareTo(valorEtiqueta) == 0) {
                        variable.valores.removeElementAt(i);
                    }
                }
            }
            else if (variable.tipo.compareTo("Cadena") == 0) {
                for (int i = 0; i < variable.valores.size(); i++) {
                    Valor v = (Valor) variable.valores.elementAt(i);
                    String s = v.valorChar + " = \"" + v.etiqueta + "\"";
                    if (s.compareTo(valorEtiqueta) == 0) {
                        variable.valores.removeElementAt(i);
                    }
                }
            }
        }
        ActualizarListaValores();
        // With no entries left, Aceptar is disabled because it reads element 0 of valores.
        if (variable.valores.size() == 0) {
            ListaValores.setEnabled(false);
            BotonEliminar.setEnabled(false);
            BotonAceptar.setEnabled(false);
        }
    }

    private void txtValorKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txtValorKeyReleased
        // Keeps the value at most variable.anchura characters: with anchura 3, typing 1234 leaves
        // 123.
        if (txtValor.getText().length() > variable.anchura) {
            String valorActual = txtValor.getText();
            txtValor.setText("");
            txtValor.setText(valorActual.substring(0, variable.anchura));
        }
    }//GEN-LAST:event_txtValorKeyReleased

    /**
     * Builds a snapshot array of display strings, one per entry in valores order, and installs a
     * new model holding it; later changes to valores show only after this runs again. An entry of
     * a type other than Numérico or Cadena stays null in the array.
     */
    private void ActualizarListaValores() {
        String[] cadena = new String[variable.valores.size()];
        for (int i = 0; i < variable.valores.size(); i++) {
            Valor v = (Valor) variable.valores.elementAt(i);
            if (variable.tipo.compareTo("Numérico") == 0) {
                cadena[i] = v.valorInt + " = \"" + v.etiqueta + "\"";
            } else if (variable.tipo.compareTo("Cadena") == 0) {
                cadena[i] = v.valorChar + " = \"" + v.etiqueta + "\"";
            }
        }
        ListaValores.setModel(new javax.swing.AbstractListModel() {

            String[] strings = cadena;

            public int getSize() {
                return strings.length;
            }

            public Object getElementAt(int i) {
                return strings[i];
            }
        });
    }

    /**
     * Reports whether var already has an entry with the same value, ignoring labels: Numérico
     * compares valorInt, Cadena compares valorChar exactly and case-sensitively, and any other
     * type returns false.
     */
    private boolean ExisteValor(Variable var, Valor val) {
        if (var.tipo.compareTo("Numérico") == 0) {
            for (int i=0; i < var.valores.size(); i++) {
                Valor v = (Valor) var.valores.elementAt(i);
                if (val.valorInt == v.valorInt) {
                    return true;
                }
            }
        }
        else if (var.tipo.compareTo("Cadena") == 0) {
            for (int i=0; i < var.valores.size();i++) {
                Valor v = (Valor) var.valores.elementAt(i);
                if (val.valorChar.compareTo(v.valorChar) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds one entry from the two fields after checking that the value fits the type and is not
     * already present. Alerts are separate non-modal frames, so the method carries on after
     * showing one.
     */
    private void BotonAñadirActionPerformed(ActionEvent evt) {
        FrameAlerta alert;
        if (variable.tipo.compareTo("Numérico") == 0) {
            // Digits, optionally followed by an optional comma and exactly variable.decimales
            // digits. With decimales 2, "12", "1250" and "12,50" match, but "12,5" does not.
            // valorInt holds whole numbers only, so a value with a comma gets the alert too.
            if (txtValor.getText().matches("[0-9]+(,?[0-9]{" + variable.decimales +"})?") == false
                    || txtValor.getText().contains(",")) {
                alert = new FrameAlerta("Valor incorrecto para el tipo de variable", "");
                alert.setVisible(true);
            } else {
                // Lowercases the label, so Sí is stored as sí. The regex leaves digits only, but
                // more digits than an int holds, such as 3000000000, make parseInt throw
                // NumberFormatException.
                Valor val = new Valor(Integer.parseInt(txtValor.getText()), txtEtiqueta.getText().toLowerCase());
                if (ExisteValor(variable, val)) {
                    alert = new FrameAlerta("Ya existe una etiqueta definida para este valor", "");
                    // Only the value field is cleared before the alert; both fields are cleared at
                    // the end in any case.
                    txtValor.setText("");
                    alert.setVisible(true);
                } else {
                    variable.valores.addElement(val);
                    // Eliminar stays disabled until the next list selection re-enables it.
                    BotonEliminar.setEnabled(false);
                    txtEtiqueta.setText("");
                    txtValor.setText("");
                }
            }
        }
        else if (variable.tipo.compareTo("Cadena") == 0) {
           // Cadena values are not checked against the type; the label is lowercased here as well.
           Valor val = new Valor(txtValor.getText(), txtEtiqueta.getText().toLowerCase());
           if (ExisteValor(variable, val)) {
               alert = new FrameAlerta("Ya existe una etiqueta definida para este valor","");
               txtValor.setText("");
               alert.setVisible(true);
           } else {
               variable.valores.addElement(val);
               BotonEliminar.setEnabled(false);
           }
        }
        ActualizarListaValores();
        // The first added entry enables the list and Aceptar, which needs element 0.
        if (variable.valores.size() > 0) {
            ListaValores.setEnabled(true);
            BotonAceptar.setEnabled(true);
        }
        // Both fields end empty after every click, whether the entry was added or rejected.
        txtEtiqueta.setText("");
        txtValor.setText("");
    }

    /**
     * Writes only the first entry, so value 1 with label si becomes {1,si}... in column 5 of row
     * fila. Aceptar is enabled only while valores is non-empty, so element 0 exists.
     */
    private void BotonAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_BotonAceptarActionPerformed
        Valor v = (Valor) variable.valores.elementAt(0);
        String cadenilla = "{" + v.getValor() + "," + v.etiqueta + "}...";
        tabla.setValueAt(cadenilla, fila, 5);
        dispose();
    }

    /**
     * Recomputes hayEtiqueta on every caret move and enables Añadir only when txtValor also holds
     * text; txtValorCaretUpdate applies the same rule from the other field.
     */
    private void txtEtiquetaCaretUpdate(CaretEvent evt) {
        if (txtEtiqueta.getText().length() > 0) {
            hayEtiqueta = true;
        } else {
            hayEtiqueta = false;
        }
        if (hayValor && hayEtiqueta) {
            BotonAñadir.setEnabled(true);
        } else {
            BotonAñadir.setEnabled(false);
        }
    }

    private void txtValorCaretUpdate(CaretEvent evt) {
        if(txtValor.getText().length() > 0) {
            hayValor = true;
        } else {
            hayValor = false;
        }
        if (hayValor && hayEtiqueta) {
            BotonAñadir.setEnabled(true);
        } else {
            BotonAñadir.setEnabled(false);
        }
    }

    /**
     * Closes without undoing: entries added, changed or removed stay in variable.valores.
     */
    private void BotonCancelarActionPerformed(ActionEvent evt) {
        dispose();
    }

    @Override
    public void update(Graphics g) {
        paintAll(g);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton BotonAceptar;
    private JButton BotonAyuda;
    private JButton BotonAñadir;
    private JButton BotonCambiar;
    private JButton BotonCancelar;
    private JButton BotonEliminar;
    private JList ListaValores;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTextField txtEtiqueta;
    private JTextField txtValor;
    // End of variables declaration//GEN-END:variables

}
