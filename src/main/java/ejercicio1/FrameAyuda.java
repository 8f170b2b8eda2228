/*
 * Shows a small help window with a bordered help image and two centered lines of text from the
 * constructor. Components are placed by fixed pixel bounds, and the window is centered on the
 * screen. Aceptar or the close box disposes only this window. FrameEtiquetasValor opens it from
 * its Ayuda button, splitting one sentence across the two lines.
 */
package ejercicio1;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

public class FrameAyuda extends JFrame {

    /** Creates new form FrameAyuda */
    public FrameAyuda(String texto1, String texto2) {
         // Creates label1 and label2, so it has to precede the two setText calls.
         initComponents();
        label1.setText(texto1);
        label2.setText(texto2);
    }

    // Variables declaration - do not modify
    private JButton BotonAceptar;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JLabel label1;
    private JLabel label2;
    // End of variables declaration

    private void initComponents() {
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        label1 = new JLabel();
        BotonAceptar = new JButton();
        label2 = new JLabel();

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Ayuda");
        setResizable(false);
        jPanel1.setLayout(null);

        jLabel1.setHorizontalAlignment(JLabel.CENTER);
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/ayuda.jpg"))); // NOI18N
        jLabel1.setBorder(new EtchedBorder());
        jPanel1.add(jLabel1);
        jLabel1.setBounds(10, 10, 60, 60);

        label1.setHorizontalAlignment(JLabel.CENTER);
        jPanel1.add(label1);
        label1.setBounds(80, 20, 270, 20);

        BotonAceptar.setText("Aceptar");
        BotonAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonAceptarActionPerformed(evt);
            }
        });
        jPanel1.add(BotonAceptar);
        BotonAceptar.setBounds(140, 80, 80, 23);

        label2.setHorizontalAlignment(JLabel.CENTER);
        jPanel1.add(label2);
        // label2 sits 20 pixels under label1 at the same width, so two short lines read as one
        // message; text wider than 270 pixels does not fit the label.
        label2.setBounds(80, 40, 270, 20);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the 365 by 144 window: on a 1920 by 1080 screen it lands at x 777, y 468.
        setBounds((screenSize.width-365)/2, (screenSize.height-144)/2, 365, 144);
    }

    private void BotonAceptarActionPerformed(ActionEvent evt) {
        dispose();
    }

}
