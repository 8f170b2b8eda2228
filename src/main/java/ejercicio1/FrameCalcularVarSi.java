/*
 * A dialog that builds a text condition from a list of variable names and, on Continuar, writes it
 * into a JLabel the caller owns, then closes. The constructor copies each Variable's nombre into
 * the list, so the list holds plain strings. The arrow button appends the selected name to the end
 * of the text field. A caret listener keeps Continuar enabled only while the field holds text.
 * Cancelar and the close box dispose the dialog without touching the label.
 */
package ejercicio1;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * Condition window of "Si se satisface la condición". The arrow button appends the selected
 * variable name to the condition, which can also be typed. On Continuar the condition is written
 * into the label it was given.
 */
public class FrameCalcularVarSi extends JFrame {

    /**
     * Vector of Variable, read only in the constructor to fill the list; the cast below fails with
     * ClassCastException on any other element type.
     */
    Vector variables;
    /**
     * The caller's label that Continuar overwrites; it is never read, so an earlier condition is
     * not loaded back into the field.
     */
    JLabel label;

    public FrameCalcularVarSi(Vector v, JLabel lab) {
        variables = v;
        label = lab;
        // Must run before setListData below, since ListaVariables is created there and is null
        // until then.
        initComponents();
        Vector nombres = new Vector();
        for (int i = 0; i < variables.size(); i++) {
            Variable var = (Variable) variables.elementAt(i);
            nombres.addElement(var.nombre);
        }
        // With an empty vector the list is empty, so the arrow button never finds a selection and
        // does nothing.
        ListaVariables.setListData(nombres);
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        ListaVariables = new JList();
        BotonAddVariable = new JButton();
        jLabel1 = new JLabel();
        txtCondicion = new JTextField();
        BotonContinuar = new JButton();
        BotonCancelar = new JButton();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Seleccionar Casos: Si");
        // Null layout: every component is placed in pixels by its own setBounds call, inside the
        // 450x215 window.
        jPanel1.setLayout(null);

        ListaVariables.setBorder(new BevelBorder(BevelBorder.LOWERED));
        ListaVariables.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jPanel1.add(ListaVariables);
        ListaVariables.setBounds(10, 10, 120, 160);

        // The image is looked up at the classpath root; getResource gives null when it is absent.
        BotonAddVariable.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        BotonAddVariable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonAddVariableActionPerformed(evt);
            }
        });
        jPanel1.add(BotonAddVariable);
        BotonAddVariable.setBounds(140, 50, 30, 25);

        jLabel1.setText("Condici\u00f3n:");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(180, 30, 150, 14);

        txtCondicion.setBorder(new BevelBorder(BevelBorder.LOWERED));
        // A caret listener fires on typing and also when setText from the arrow button moves the
        // caret, so the enable state follows both ways of editing.
        txtCondicion.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                txtCondicionCaretUpdate(evt);
            }
        });
        jPanel1.add(txtCondicion);
        txtCondicion.setBounds(180, 52, 250, 20);

        BotonContinuar.setText("Continuar");
        // Starts disabled because the field starts empty and no caret event has fired yet.
        BotonContinuar.setEnabled(false);
        BotonContinuar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonContinuarActionPerformed(evt);
            }
        });
        jPanel1.add(BotonContinuar);
        BotonContinuar.setBounds(200, 140, 110, 23);

        BotonCancelar.setText("Cancelar");
        BotonCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonCancelarActionPerformed(evt);
            }
        });
        jPanel1.add(BotonCancelar);
        BotonCancelar.setBounds(320, 140, 110, 23);

        getContentPane().add(jPanel1, BorderLayout.CENTER);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the window: on a 1920x1080 screen x = (1920-450)/2 = 735 and y = (1080-215)/2 =
        // 432.
        setBounds((screenSize.width-450)/2, (screenSize.height-215)/2, 450, 215);
    }

    private void BotonAddVariableActionPerformed(ActionEvent evt) {
        if (ListaVariables.getSelectedValue() != null) {
            // Appends at the end of the text, not at the caret, and adds no separator: "x" plus
            // "edad" gives "xedad", so operators such as ">5" are typed by the user.
            txtCondicion.setText(txtCondicion.getText() + ListaVariables.getSelectedValue());
        }
    }

    private void BotonContinuarActionPerformed(ActionEvent evt) {
        // The text is copied as it stands, with no check of its syntax; it cannot be empty, since
        // the button is disabled then.
        label.setText(txtCondicion.getText());
        dispose();
    }

    private void BotonCancelarActionPerformed(ActionEvent evt) {
        dispose();
    }

    /** Continuar is enabled exactly while the condition is not empty. */
    private void txtCondicionCaretUpdate(CaretEvent evt) {
        // Only the length is tested, so a field holding just spaces still enables Continuar.
        if (txtCondicion.getText().length() > 0) {
            BotonContinuar.setEnabled(true);
        } else {
            BotonContinuar.setEnabled(false);
        }
    }

    private JButton BotonAddVariable;
    private JButton BotonCancelar;
    private JButton BotonContinuar;
    private JLabel jLabel1;
    private JList ListaVariables;
    private JPanel jPanel1;
    private JTextField txtCondicion;

}
