/*
 * Lets the user size a random sample either as an approximate percentage of all cases or as an
 * exact count taken from the first N cases, and writes that choice as text into a label owned by
 * the caller. The constructor stores the label and two starting bounds, then builds the window.
 * The radio buttons toggle which text fields are enabled, and caret listeners on the first field
 * of each mode enable Continuar while that field holds any text. Continuar parses the fields of
 * the enabled mode, rewrites the label and closes the window, while Cancelar and the close box
 * dispose it with the label untouched.
 */
package ejercicio1;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class FrameMuestraAleatoria extends JFrame {


    /**
     * Label supplied by the caller; Continuar replaces its text, so the caller reads the user's
     * choice from this label once the window is gone.
     */
    JLabel label;
    /**
     * Holds the percentage in approximate mode or the count in exact mode; set from the
     * constructor and overwritten by Continuar. Being a primitive copy of the argument, a new
     * value is not seen by the caller, who gets the result only through the label text.
     */
    int limiteInferior;
    int limiteSuperior;


    public FrameMuestraAleatoria(JLabel lab,int li,int ls)
    {
        super();
        label=lab;
        limiteInferior=li;
        limiteSuperior=ls;
        // Builds every component and wires the handlers, which use the component fields declared
        // at the bottom, so no handler can run before this call completes.
        initComponents();
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new ButtonGroup();
        jPanel1 = new JPanel();
        BotonAyuda = new JButton();
        BotonCancelar = new JButton();
        BotonContinuar = new JButton();
        jPanel2 = new JPanel();
        jRadioButton1 = new JRadioButton();
        jRadioButton2 = new JRadioButton();
        txtAprox = new JTextField();
        labelAprox = new JLabel();
        txtExacta1 = new JTextField();
        labelExacta1 = new JLabel();
        txtExacta2 = new JTextField();
        labelExacta2 = new JLabel();

        // Closing the window only disposes this frame, so the rest of the application keeps
        // running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Seleccionar Casos: Muestra Aleatoria");
        // Null layout: each component is placed by the setBounds call after it is added, so
        // resizing or moving one means editing its coordinates by hand.
        jPanel1.setLayout(null);

        BotonAyuda.setText("Ayuda");
        BotonAyuda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAyudaActionPerformed(evt);
            }
        });
        jPanel1.add(BotonAyuda);
        BotonAyuda.setBounds(340, 130, 100, 23);

        BotonCancelar.setText("Cancelar");
        BotonCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonCancelarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonCancelar);
        BotonCancelar.setBounds(230, 130, 100, 23);

        BotonContinuar.setText("Continuar");
        // Starts disabled; only non-empty text in txtAprox or txtExacta1 enables it, through their
        // caret listeners.
        BotonContinuar.setEnabled(false);
        BotonContinuar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonContinuarActionPerformed(evt);
            }
        });

        jPanel1.add(BotonContinuar);
        BotonContinuar.setBounds(120, 130, 100, 23);

        jPanel2.setLayout(null);

        jPanel2.setBorder(new TitledBorder(new EtchedBorder(), "Tama\u00f1o de la muestra", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Microsoft Sans Serif", Font.PLAIN, 11), new Color(51, 51, 51)));
        // Both radio buttons share buttonGroup1, so selecting one deselects the other; approximate
        // mode is selected at start, matching txtAprox being the only enabled field.
        buttonGroup1.add(jRadioButton1);
        jRadioButton1.setSelected(true);
        jRadioButton1.setText("Aproximadamente");
        jRadioButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });

        jPanel2.add(jRadioButton1);
        jRadioButton1.setBounds(10, 30, 140, 23);

        buttonGroup1.add(jRadioButton2);
        jRadioButton2.setText("Exactamente");
        jRadioButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jRadioButton2ActionPerformed(evt);
            }
        });

        jPanel2.add(jRadioButton2);
        jRadioButton2.setBounds(10, 60, 120, 23);

        txtAprox.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txtAprox.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                txtAproxCaretUpdate(evt);
            }
        });

        jPanel2.add(txtAprox);
        txtAprox.setBounds(150, 30, 30, 18);

        labelAprox.setText("% de todos los casos");
        jPanel2.add(labelAprox);
        labelAprox.setBounds(200, 32, 170, 14);

        txtExacta1.setBorder(new BevelBorder(BevelBorder.LOWERED));
        // The exact-mode fields and labels start disabled to match the default radio selection.
        txtExacta1.setEnabled(false);
        txtExacta1.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                txtExacta1CaretUpdate(evt);
            }
        });

        jPanel2.add(txtExacta1);
        txtExacta1.setBounds(130, 62, 40, 18);

        labelExacta1.setText("casos de los primeros");
        labelExacta1.setEnabled(false);
        jPanel2.add(labelExacta1);
        labelExacta1.setBounds(180, 66, 140, 14);

        // txtExacta2 has no caret listener, so its contents never affect whether Continuar is
        // enabled; an empty or non-numeric value here is caught only when Continuar parses it.
        txtExacta2.setBorder(new BevelBorder(BevelBorder.LOWERED));
        txtExacta2.setEnabled(false);
        jPanel2.add(txtExacta2);
        txtExacta2.setBounds(330, 62, 40, 18);

        labelExacta2.setText("casos");
        labelExacta2.setEnabled(false);
        jPanel2.add(labelExacta2);
        labelExacta2.setBounds(374, 66, 40, 14);

        jPanel1.add(jPanel2);
        jPanel2.setBounds(10, 10, 430, 110);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        // Centers the 460x195 window: on a 1920x1080 screen the origin is ((1920-460)/2,
        // (1080-195)/2) = (730, 442), the integer division dropping the half pixel.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-460)/2, (screenSize.height-195)/2, 460, 195);
    }//GEN-END:initComponents

    /**
     * Runs on every edit or caret move in txtExacta1; any text at all, numeric or not, enables
     * Continuar, and validity is checked only when the button is pressed.
     */
    private void txtExacta1CaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_txtExacta1CaretUpdate
        if(txtExacta1.getText().length() > 0)
        {
            BotonContinuar.setEnabled(true);
        }
        else
        {
            BotonContinuar.setEnabled(false);
        }
    }//GEN-LAST:event_txtExacta1CaretUpdate

    private void BotonContinuarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BotonContinuarActionPerformed
        try {
            // Which mode is read depends on whether txtAprox is enabled, a state set only by the
            // radio handlers.
            if(txtAprox.isEnabled())//radio porcentaje marcado
            {
                // Text that is not an integer, or an empty field, makes Integer.parseInt throw
                // NumberFormatException here, before dispose, so the window stays open, the
                // label keeps its old text and the alert below asks for a whole number.
                limiteInferior=Integer.parseInt(txtAprox.getText());
                // For input 25 the label becomes "Aproximadamente 25% de los casos";
                // limiteSuperior is left as it was in this mode.
                label.setText("Aproximadamente "+limiteInferior+"% de los casos");
            }
            else //radio casos marcado
            {
                // Both exact-mode fields must hold integers. If the second one fails to parse,
                // limiteInferior has already been overwritten, but the label keeps its old text,
                // the window stays open and the alert is shown.
                limiteInferior=Integer.parseInt(txtExacta1.getText());
                limiteSuperior=Integer.parseInt(txtExacta2.getText());
                // With 10 and 100 the label reads "10 de los primeros 100 casos". The two values
                // are not compared with each other or checked for sign.
                label.setText(limiteInferior+" de los primeros "+limiteSuperior+" casos");
            }
            // Reached only when every parse in the chosen mode succeeded.
            dispose();
        } catch (NumberFormatException e) {
            // Each failed click opens a new alert window.
            FrameAlerta alerta = new FrameAlerta("Escriba un n\u00famero entero", "");
            alerta.setVisible(true);
        }
    }//GEN-LAST:event_BotonContinuarActionPerformed

    private void txtAproxCaretUpdate(javax.swing.event.CaretEvent evt) {//GEN-FIRST:event_txtAproxCaretUpdate
        if(txtAprox.getText().length() > 0)
        {
            BotonContinuar.setEnabled(true);
        }
        else
        {
            BotonContinuar.setEnabled(false);
        }
    }//GEN-LAST:event_txtAproxCaretUpdate

    private void BotonCancelarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_BotonCancelarActionPerformed
        // Closes without changing the label or the stored bounds.
        dispose();
    }//GEN-LAST:event_BotonCancelarActionPerformed

    private void BotonAyudaActionPerformed(java.awt.event.ActionEvent evt) {
        FrameAyuda ayuda = new FrameAyuda("Indique el tama\u00f1o de la muestra", "en porcentaje o en n\u00famero de casos");
        ayuda.setVisible(true);
    }

    /**
     * Switches to exact mode by enabling its fields and labels and disabling the percentage ones;
     * Continuar is not re-evaluated here and keeps the state left by the last caret event in
     * either field.
     */
    private void jRadioButton2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton2ActionPerformed
        txtAprox.setEnabled(false);
        labelAprox.setEnabled(false);
        txtExacta1.setEnabled(true);
        txtExacta2.setEnabled(true);
        labelExacta1.setEnabled(true);
        labelExacta2.setEnabled(true);
    }//GEN-LAST:event_jRadioButton2ActionPerformed

    /**
     * Mirror of the exact-mode switch: re-enables the percentage field and label and disables all
     * exact-mode components.
     */
    private void jRadioButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jRadioButton1ActionPerformed
        txtAprox.setEnabled(true);
        labelAprox.setEnabled(true);
        txtExacta1.setEnabled(false);
        txtExacta2.setEnabled(false);
        labelExacta1.setEnabled(false);
        labelExacta2.setEnabled(false);
    }//GEN-LAST:event_jRadioButton1ActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton BotonAyuda;
    private JButton BotonCancelar;
    private JButton BotonContinuar;
    private ButtonGroup buttonGroup1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JRadioButton jRadioButton1;
    private JRadioButton jRadioButton2;
    private JLabel labelAprox;
    private JLabel labelExacta1;
    private JLabel labelExacta2;
    private JTextField txtAprox;
    private JTextField txtExacta1;
    private JTextField txtExacta2;
    // End of variables declaration//GEN-END:variables

}
