/*
 * Shows a small Swing window that asks for a first and last case number and, on Continue, writes
 * them into a label passed in by the caller as "first hasta last", then closes. The constructor
 * stores the label and the starting limits and builds components at fixed pixel positions.
 * Continue is enabled only while the first field holds text. Cancel closes the window without
 * touching the label, and Help opens a separate help window.
 */
package ejercicio1;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class FrameRango extends JFrame {

    JLabel label;
    /**
     * These start with the constructor's values but are never put into the text fields. Continue
     * overwrites them with the parsed numbers. The lower one is already replaced if only the upper
     * field then fails to parse.
     */
    int limiteInferior, limiteSuperior;

    public FrameRango(JLabel lab, int li, int ls) {
        label = lab;
        limiteInferior = li;
        limiteSuperior = ls;
        initComponents();
    }

    private void initComponents() {
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        txtPrimerCaso = new JTextField();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        txtUltimoCaso = new JTextField();
        BotonAyuda = new JButton();
        BotonCancelar = new JButton();
        BotonContinuar = new JButton();

        // Closing the window disposes only this frame, not the whole application.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Seleccionar Casos: Rango");
        // With no layout manager, every component needs its own setBounds call, or it keeps a zero
        // size and never appears.
        jPanel1.setLayout(null);

        jLabel1.setText("Observaci\u00f3n:");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(14, 60, 90, 14);

        txtPrimerCaso.setBorder(new BevelBorder(BevelBorder.LOWERED));
        // Caret events fire on typing, deleting and caret moves, so the Continue button's state
        // keeps up with the first field's contents.
        txtPrimerCaso.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                txtPrimerCasoCaretUpdate(evt);
            }
        });

        jPanel1.add(txtPrimerCaso);
        txtPrimerCaso.setBounds(110, 58, 50, 18);

        jLabel2.setText("Primer Caso");
        jPanel1.add(jLabel2);
        jLabel2.setBounds(100, 30, 80, 14);

        jLabel3.setText("Ultimo caso");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(190, 30, 80, 14);

        txtUltimoCaso.setBorder(new BevelBorder(BevelBorder.LOWERED));
        jPanel1.add(txtUltimoCaso);
        txtUltimoCaso.setBounds(200, 58, 50, 18);

        BotonAyuda.setText("Ayuda");
        BotonAyuda.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonAyudaActionPerformed(evt);
            }
        });
        jPanel1.add(BotonAyuda);
        BotonAyuda.setBounds(280, 70, 100, 23);

        BotonCancelar.setText("Cancelar");
        BotonCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonCancelarActionPerformed(evt);
            }
        });
        jPanel1.add(BotonCancelar);
        BotonCancelar.setBounds(280, 40, 100, 23);

        BotonContinuar.setText("Continuar");
        // Only the first field is watched, so an empty last field is caught later by the parse
        // failure in BotonContinuarActionPerformed.
        BotonContinuar.setEnabled(false);
        BotonContinuar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonContinuarActionPerformed(evt);
            }
        });
        jPanel1.add(BotonContinuar);
        BotonContinuar.setBounds(280, 10, 100, 23);

        getContentPane().add(jPanel1, BorderLayout.CENTER);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres a 400 by 140 window on the screen. For example, a 1920 by 1080 screen gives x =
        // 760 and y = 470.
        setBounds((screenSize.width-400)/2, (screenSize.height-140)/2, 400, 140);
    }

    private void BotonCancelarActionPerformed(ActionEvent evt) {
        dispose();
    }

    private void BotonAyudaActionPerformed(ActionEvent evt) {
        FrameAyuda ayuda = new FrameAyuda("Escriba el primer y el \u00faltimo caso", "del rango que quiere seleccionar");
        ayuda.setVisible(true);
    }

    /**
     * Both fields are parsed as decimal ints. Text that isn't an int, or an empty field, throws
     * NumberFormatException, so the label is not updated, the window stays open and an alert asks
     * for a whole number.
     */
    private void BotonContinuarActionPerformed(ActionEvent evt) {
        try {
            limiteInferior = Integer.parseInt(txtPrimerCaso.getText());
            limiteSuperior = Integer.parseInt(txtUltimoCaso.getText());
            // For inputs 5 and 20 the label reads "5 hasta 20". Nothing checks that the first
            // value is not greater than the last.
            label.setText(limiteInferior + " hasta " + limiteSuperior);
            dispose();
        } catch (NumberFormatException e) {
            FrameAlerta alerta = new FrameAlerta("Escriba un n\u00famero entero", "");
            alerta.setVisible(true);
        }
    }

    private void txtPrimerCasoCaretUpdate(CaretEvent evt) {
        // Whitespace-only text counts as non-empty, so it enables Continue and then fails to
        // parse, which shows the alert.
        if (txtPrimerCaso.getText().length() > 0) {
            BotonContinuar.setEnabled(true);
        } else {
            BotonContinuar.setEnabled(false);
        }
    }

    private JButton BotonAyuda;
    private JButton BotonCancelar;
    private JButton BotonContinuar;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JTextField txtPrimerCaso;
    private JTextField txtUltimoCaso;

}
