/*
 * Shows an alert window for longer text, beside a warning icon. The string given to the
 * constructor goes into a read-only text area inside a borderless scroll pane, so text beyond the
 * 240 by 190 area can be scrolled. The window is fixed-size and centered on screen. Aceptar or the
 * close box disposes it without ending the program.
 */
package ejercicio1;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class FrameAlertaGrande extends javax.swing.JFrame {

    /** Creates new form FrameAlertaGrande */
    public FrameAlertaGrande(String txt) {
        initComponents();
        // Runs after initComponents, which creates txtAlerta; line breaks in txt start new lines
        // in the area.
        txtAlerta.setText(txt);
    }

    // Variables declaration - do not modify
    private JButton botonAceptar;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTextArea txtAlerta;
    // End of variables declaration

    private void initComponents() {
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        txtAlerta = new JTextArea();
        botonAceptar = new JButton();

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Alerta");
        setResizable(false);
        jPanel1.setLayout(null);

        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/alerta.gif"))); // NOI18N
        jPanel1.add(jLabel1);
        jLabel1.setBounds(30, 60, 50, 50);

        jScrollPane1.setBorder(null);

        // Gray background, no border and no editing make the area read as plain text on the panel.
        // Line wrap is left off, so a line wider than the area scrolls sideways.
        txtAlerta.setBackground(new Color(238, 238, 238));
        txtAlerta.setEditable(false);
        txtAlerta.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 11));
        txtAlerta.setBorder(null);
        jScrollPane1.setViewportView(txtAlerta);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(100, 20, 240, 190);

        botonAceptar.setText("Aceptar");
        botonAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });
        jPanel1.add(botonAceptar);
        botonAceptar.setBounds(130, 230, 90, 23);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the 371 by 300 window: on a 1366 by 768 screen it lands at x 497, y 234, the
        // division rounding down.
        setBounds((screenSize.width-371)/2, (screenSize.height-300)/2, 371, 300);
    }

    private void botonAceptarActionPerformed(ActionEvent evt) {
        dispose();
    }

}
