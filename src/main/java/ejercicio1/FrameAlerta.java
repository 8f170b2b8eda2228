/*
 * Shows a small fixed-size alert window, centered on the screen, with a warning icon and two
 * centered lines of text given to the constructor. The constructor builds every component in
 * initComponents and only then fills the two labels. Aceptar or the close box disposes only this
 * window. FrameEtiquetasValor opens it for rejected values with an empty second line. The frame is
 * not modal, so a caller that shows it carries on at once.
 */
package ejercicio1;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FrameAlerta extends JFrame {

    /** Creates new form FrameAlerta */
    public FrameAlerta(String texto1, String texto2) {
        // Must run first: the labels are created here, and setText on them before this call would
        // throw NullPointerException.
        initComponents();
        label1.setText(texto1);
        label2.setText(texto2);
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton BotonAceptar;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JLabel label1;
    private JLabel label2;
    // End of variables declaration//GEN-END:variables

    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        label1 = new JLabel();
        label2 = new JLabel();
        BotonAceptar = new JButton();

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Alerta");
        setResizable(false);
        // With no layout manager each component shows only at the bounds set for it, so every add
        // is followed by setBounds.
        jPanel1.setLayout(null);

        jLabel1.setHorizontalAlignment(JLabel.CENTER);
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/alerta.gif"))); // NOI18N
        jPanel1.add(jLabel1);
        jLabel1.setBounds(10, 30, 60, 60);

        label1.setHorizontalAlignment(JLabel.CENTER);
        jPanel1.add(label1);
        label1.setBounds(80, 40, 310, 20);

        label2.setHorizontalAlignment(JLabel.CENTER);
        jPanel1.add(label2);
        label2.setBounds(80, 70, 310, 20);

        BotonAceptar.setText("Aceptar");
        BotonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAceptarActionPerformed(evt);
            }
        });
        jPanel1.add(BotonAceptar);
        BotonAceptar.setBounds(150, 110, 90, 23);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the 400 by 180 window: on a 1920 by 1080 screen it lands at x 760, y 450.
        setBounds((screenSize.width-400)/2, (screenSize.height-180)/2, 400, 180);
    }//GEN-END:initComponents

    private void BotonAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_BotonAceptarActionPerformed
        dispose();
    }//GEN-LAST:event_BotonAceptarActionPerformed

}
