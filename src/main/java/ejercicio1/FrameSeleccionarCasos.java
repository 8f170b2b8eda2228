/*
 * A Swing window that lets the user choose how cases are selected: all cases, by a condition, by a
 * random sample, by a range, or by a filter variable picked from the numeric variables passed in.
 * The constructor keeps references to the shared variable vector, both tables, a column-name label
 * and a vector of labels, then fills the list with the names of numeric variables. Each radio
 * button first calls Deshabilitar and then enables only its own helper button or text field. The
 * helper windows report back through labelSi, labelMuestra or labelRango, and those labels'
 * property-change listeners re-enable Aceptar and Pegar. Aceptar acts only when the condition
 * option, the Filtrados choice and the exact text "puntuación>5" are all set; it then appends a
 * fixed filter variable, writes it into both tables and colours the labels red.
 */
package ejercicio1;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;

public class FrameSeleccionarCasos extends javax.swing.JFrame 
{
	/**
	 * Both limits start at the int default of 0, and Restablecer sets them back to 0. They are
	 * passed by value to FrameRango and FrameMuestraAleatoria, so anything those windows change
	 * does not come back into these fields.
	 */
	int limiteInferior;
	int limiteSuperior;
	/**
	 * Set by BotonFiltro to the text of the entry selected in ListaVariables.
	 */
	String variableFiltro;
	/*Aqui se almacenan todos los datos desde el editor de variables, para poderlos manejar desde este frame*/
	Vector variables;
	Vector nombres; //datos para la lista de variables de este frame (filtramos para coger sólo las numéricas)
	/**
	 * Aceptar writes into both tables directly: tablaDat gets rows 0 to 17 of column 5, and
	 * tablaVar gets row 5.
	 */
	public JTable tablaVar;
	public JTable tablaDat;
	public JLabel nombreColumna;
	/**
	 * Every element must be a JLabel, because Aceptar casts each one before colouring it; any
	 * other type throws ClassCastException there.
	 */
	Vector vectorlabels;
	
    /**
     * The fields are assigned before initComponents, and the list is filled only after it.
     * ListaVariables does not exist until initComponents has created it.
     */
    public FrameSeleccionarCasos(Vector v,JTable tabD,JTable tabV,JLabel lab, Vector vlabel) 
    {
    	variables = v;
    	tablaVar = tabV;
    	tablaDat = tabD;
    	nombreColumna = lab;
    	vectorlabels = vlabel;
        initComponents();
        nombres = new Vector();
        //seleccionamos de la variable v sólo las variables numéricas (para las que se puede realizar este filtro)
        //y las metemos en el vector nombres para mostrarlas en el jlist que incluimos en este frame (y se actualiza)
        for(int i=0;i<variables.size();i++){
			// Each element of the vector must be a Variable, or this cast throws
			// ClassCastException.
			Variable variable = (Variable) variables.elementAt(i);
			// compareTo == 0 means an exact, case- and accent-sensitive match. A type of
			// "numérico" or "Numerico" is left out of the list, and a null tipo throws
			// NullPointerException.
			if(variable.tipo.compareTo("Numérico")==0){
				nombres.addElement(variable.nombre);
			}
		}
        // This must stay after initComponents; before that call ListaVariables is null.
        ActualizarListaVariables();  
    }
    
    /**
     * Builds every widget. The two upper panels use absolute positions, and the button bar uses a
     * FlowLayout at the bottom. Every helper button and the filter field start disabled, which
     * matches RadioTodos being selected at start.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        CasosNoSeleccionados = new javax.swing.ButtonGroup();
        Seleccionar = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        LabelEstado = new javax.swing.JLabel();
        ListaVariables = new javax.swing.JList();
        jLabel2 = new javax.swing.JLabel();
        PanelCasosNoSelecc = new javax.swing.JPanel();
        RadioFiltrados = new javax.swing.JRadioButton();
        RadioEliminados = new javax.swing.JRadioButton();
        jLabel3 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        RadioTodos = new javax.swing.JRadioButton();
        RadioSi = new javax.swing.JRadioButton();
        BotonSi = new javax.swing.JButton();
        RadioMuestra = new javax.swing.JRadioButton();
        BotonMuestra = new javax.swing.JButton();
        RadioRango = new javax.swing.JRadioButton();
        BotonRango = new javax.swing.JButton();
        RadioFiltro = new javax.swing.JRadioButton();
        BotonFiltro = new javax.swing.JButton();
        txtFiltro = new javax.swing.JTextField();
        labelMuestra = new javax.swing.JLabel();
        labelRango = new javax.swing.JLabel();
        labelSi = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        BotonAceptar = new javax.swing.JButton();
        BotonPegar = new javax.swing.JButton();
        BotonRestablecer = new javax.swing.JButton();
        BotonCancelar = new javax.swing.JButton();
        BotonAyuda = new javax.swing.JButton();

        // Closing the window with the title bar disposes it without changing anything, the same as
        // Cancelar.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Seleccionar Casos");
        setResizable(false);
        // With a null layout every child needs its own setBounds call. Moving or resizing a widget
        // means editing these coordinates by hand.
        jPanel1.setLayout(null);

        jLabel1.setText("Estado actual:");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(10, 360, 90, 14);

        LabelEstado.setText("No filtrar casos");
        jPanel1.add(LabelEstado);
        LabelEstado.setBounds(120, 360, 430, 14);
        
        ListaVariables.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        ListaVariables.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jPanel1.add(ListaVariables);
        ListaVariables.setBounds(10, 10, 120, 340);

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("Los casos no seleccionados son");
        jLabel2.setOpaque(true);
        jPanel1.add(jLabel2);
        jLabel2.setBounds(160, 302, 200, 14);

        PanelCasosNoSelecc.setLayout(null);

        PanelCasosNoSelecc.setBorder(new javax.swing.border.EtchedBorder());
        // The CasosNoSeleccionados group makes Filtrados and Eliminados exclusive. Filtrados
        // starts selected, and both stay disabled until an option other than all cases is chosen.
        CasosNoSeleccionados.add(RadioFiltrados);
        RadioFiltrados.setSelected(true);
        RadioFiltrados.setText("Filtrados");
        RadioFiltrados.setEnabled(false);
        PanelCasosNoSelecc.add(RadioFiltrados);
        RadioFiltrados.setBounds(80, 10, 93, 23);

        CasosNoSeleccionados.add(RadioEliminados);
        RadioEliminados.setText("Eliminados");
        RadioEliminados.setEnabled(false);
        PanelCasosNoSelecc.add(RadioEliminados);
        RadioEliminados.setBounds(240, 10, 110, 23);

        jPanel1.add(PanelCasosNoSelecc);
        PanelCasosNoSelecc.setBounds(150, 310, 400, 40);

        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("Seleccionar");
        jLabel3.setOpaque(true);
        jPanel1.add(jLabel3);
        jLabel3.setBounds(164, 12, 90, 14);

        jPanel3.setLayout(null);

        jPanel3.setBorder(new javax.swing.border.EtchedBorder());
        // The Seleccionar group holds the five selection radios, so choosing one deselects the
        // others.
        Seleccionar.add(RadioTodos);
        RadioTodos.setSelected(true);
        RadioTodos.setText("Todos los casos");
        RadioTodos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RadioTodosActionPerformed(evt);
            }
        });

        jPanel3.add(RadioTodos);
        RadioTodos.setBounds(10, 10, 310, 23);

        Seleccionar.add(RadioSi);
        RadioSi.setText("Si se satisface la condición");
        RadioSi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RadioSiActionPerformed(evt);
            }
        });

        jPanel3.add(RadioSi);
        RadioSi.setBounds(10, 30, 310, 23);

        BotonSi.setText("Si...");
        BotonSi.setEnabled(false);
        BotonSi.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonSiActionPerformed(evt);
            }
        });

        jPanel3.add(BotonSi);
        BotonSi.setBounds(30, 60, 70, 23);

        Seleccionar.add(RadioMuestra);
        RadioMuestra.setText("Muestra aleatoria de casos");
        RadioMuestra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RadioMuestraActionPerformed(evt);
            }
        });

        jPanel3.add(RadioMuestra);
        RadioMuestra.setBounds(10, 90, 310, 23);

        BotonMuestra.setText("Muestra...");
        BotonMuestra.setEnabled(false);
        BotonMuestra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonMuestraActionPerformed(evt);
            }
        });

        jPanel3.add(BotonMuestra);
        BotonMuestra.setBounds(30, 120, 100, 23);

        Seleccionar.add(RadioRango);
        RadioRango.setText("Basándose en el rango del tiempo o de los casos");
        RadioRango.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RadioRangoActionPerformed(evt);
            }
        });

        jPanel3.add(RadioRango);
        RadioRango.setBounds(10, 150, 310, 23);

        BotonRango.setText("Rango...");
        BotonRango.setEnabled(false);
        BotonRango.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonRangoActionPerformed(evt);
            }
        });

        jPanel3.add(BotonRango);
        BotonRango.setBounds(30, 180, 100, 23);

        Seleccionar.add(RadioFiltro);
        RadioFiltro.setText("Usar variable de filtro");
        RadioFiltro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                RadioFiltroActionPerformed(evt);
            }
        });

        jPanel3.add(RadioFiltro);
        RadioFiltro.setBounds(10, 210, 310, 23);

        // The icon is loaded from /img/flechaDrch.gif at the root of the classpath, so the image
        // must be packaged there.
        BotonFiltro.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        BotonFiltro.setEnabled(false);
        BotonFiltro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonFiltroActionPerformed(evt);
            }
        });

        jPanel3.add(BotonFiltro);
        BotonFiltro.setBounds(30, 240, 60, 23);

        txtFiltro.setEnabled(false);
        // The listener runs whenever the caret moves, which typing does. Aceptar and Pegar
        // therefore follow whether the field holds any text.
        txtFiltro.addCaretListener(new javax.swing.event.CaretListener() {
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                txtFiltroCaretUpdate(evt);
            }
        });

        jPanel3.add(txtFiltro);
        txtFiltro.setBounds(110, 240, 140, 19);

        labelMuestra.setText(" ");
        // This listener runs on any bound property change of the label, such as setText from
        // FrameMuestraAleatoria or from Restablecer. The initial " " is set before the listener is
        // added, so it does not run at start.
        labelMuestra.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                labelMuestraPropertyChange(evt);
            }
        });

        jPanel3.add(labelMuestra);
        labelMuestra.setBounds(140, 126, 250, 14);

        labelRango.setText(" ");
        // Same pattern as labelMuestra: text that FrameRango sets here re-enables Aceptar and
        // Pegar.
        labelRango.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                labelRangoPropertyChange(evt);
            }
        });

        jPanel3.add(labelRango);
        labelRango.setBounds(140, 186, 250, 14);

        labelSi.setText(" ");
        // Same pattern: text that FrameCalcularVarSi sets here re-enables Aceptar and Pegar.
        labelSi.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                labelSiPropertyChange(evt);
            }
        });

        jPanel3.add(labelSi);
        labelSi.setBounds(140, 66, 250, 14);

        jPanel1.add(jPanel3);
        jPanel3.setBounds(150, 20, 400, 270);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        // The buttons are centred with 15-pixel horizontal and 5-pixel vertical gaps.
        jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 15, 5));

        BotonAceptar.setText("Aceptar");
        BotonAceptar.setPreferredSize(new java.awt.Dimension(89, 23));
        BotonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAceptarActionPerformed(evt);
            }
        });

        jPanel2.add(BotonAceptar);

        BotonPegar.setText("Pegar");
        BotonPegar.setPreferredSize(new java.awt.Dimension(89, 23));
        BotonPegar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonPegarActionPerformed(evt);
            }
        });

        jPanel2.add(BotonPegar);

        BotonRestablecer.setText("Restablecer");
        BotonRestablecer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonRestablecerActionPerformed(evt);
            }
        });

        jPanel2.add(BotonRestablecer);

        BotonCancelar.setText("Cancelar");
        BotonCancelar.setPreferredSize(new java.awt.Dimension(89, 23));
        BotonCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonCancelarActionPerformed(evt);
            }
        });

        jPanel2.add(BotonCancelar);

        BotonAyuda.setText("Ayuda");
        BotonAyuda.setPreferredSize(new java.awt.Dimension(89, 23));
        BotonAyuda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                BotonAyudaActionPerformed(evt);
            }
        });

        jPanel2.add(BotonAyuda);

        getContentPane().add(jPanel2, java.awt.BorderLayout.SOUTH);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // Centres a window of 562 by 450 pixels. On a 1920×1080 screen, x = (1920−562)/2 = 679 and
        // y = (1080−450)/2 = 315.
        setBounds((screenSize.width-562)/2, (screenSize.height-450)/2, 562, 450);
    }//GEN-END:initComponents

    private void labelSiPropertyChange(java.beans.PropertyChangeEvent evt)//GEN-FIRST:event_labelSiPropertyChange
    {//GEN-HEADEREND:event_labelSiPropertyChange
    	// Enables both buttons whichever radio is selected; it does not check whether RadioSi is
    	// the active option.
    	BotonAceptar.setEnabled(true);
		BotonPegar.setEnabled(true);
    }//GEN-LAST:event_labelSiPropertyChange

    private void labelRangoPropertyChange(java.beans.PropertyChangeEvent evt)//GEN-FIRST:event_labelRangoPropertyChange
    {//GEN-HEADEREND:event_labelRangoPropertyChange
        BotonAceptar.setEnabled(true);
		BotonPegar.setEnabled(true);
    }//GEN-LAST:event_labelRangoPropertyChange

    private void BotonAyudaActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_BotonAyudaActionPerformed
    {//GEN-HEADEREND:event_BotonAyudaActionPerformed
        // Opens a help window with two fixed texts; this window stays open.
        FrameAyuda ayuda = new FrameAyuda("Elija cómo seleccionar los casos", "Aceptar filtra los no seleccionados");
        ayuda.setVisible(true);
    }//GEN-LAST:event_BotonAyudaActionPerformed

    private void BotonRestablecerActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_BotonRestablecerActionPerformed
    {//GEN-HEADEREND:event_BotonRestablecerActionPerformed
        // Resets the limits and the three summary labels. A label set back to " " has length 1, so
        // the Radio handlers' length > 2 test treats it as empty. Changing a label from other text
        // to " " fires its property-change listener and enables Aceptar and Pegar. Setting " "
        // again when the label already holds " " fires nothing, because the old and new values are
        // equal.
        limiteInferior = 0;
		limiteSuperior = 0;
		labelMuestra.setText(" ");
		labelRango.setText(" ");
		labelSi.setText(" ");
		txtFiltro.setText("");
    }//GEN-LAST:event_BotonRestablecerActionPerformed

    private void BotonPegarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_BotonPegarActionPerformed
    {//GEN-HEADEREND:event_BotonPegarActionPerformed
    }//GEN-LAST:event_BotonPegarActionPerformed

    private void BotonAceptarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_BotonAceptarActionPerformed
    {//GEN-HEADEREND:event_BotonAceptarActionPerformed
    	// All three checks must pass. The condition is compared as exact text, so "puntuación > 5"
    	// with spaces, or any other condition, goes to the alert branch.
    	if(RadioSi.isSelected() && RadioFiltrados.isSelected() && (labelSi.getText().compareTo("puntuación>5") == 0)){ //esta es la selección que debe darse para que funcione este primer experimento
    		Vector valores = new Vector();
			// The new variable has two value labels, code 0 for not selected and 1 for selected.
			valores.addElement(new Valor("0", "No seleccionado"));
			valores.addElement(new Valor("1", "Seleccionado"));
			// A fixed list of 18 entries, one for each of rows 0 to 17 of the data table. Their
			// order decides which rows are marked as selected.
			Vector datos = new Vector();
			datos.addElement("Seleccionado");
			datos.addElement("Seleccionado");
			datos.addElement("Seleccionado");
			datos.addElement("Seleccionado");
			datos.addElement("Seleccionado");
			datos.addElement("No seleccionado");
			datos.addElement("No seleccionado");
			datos.addElement("Seleccionado");
			datos.addElement("Seleccionado");
			datos.addElement("No seleccionado");
			datos.addElement("No seleccionado");
			datos.addElement("Seleccionado");
			datos.addElement("Seleccionado");
			datos.addElement("No seleccionado");
			datos.addElement("No seleccionado");
			datos.addElement("No seleccionado");
			datos.addElement("Seleccionado");
			datos.addElement("Seleccionado");
			Variable nuevaVar = new Variable("filter_$","Numérico","",1,0,valores,8,"Derecha","Escala",datos);
			// The variable is added at the end of the shared vector, after every existing
			// variable.
			variables.addElement(nuevaVar);
			nombreColumna.setText(nuevaVar.nombre);
			for(int i=0; i<datos.size(); i++){
				// The data table's model must have at least 18 rows and 6 columns, or setValueAt
				// fails for the missing cell.
				tablaDat.setValueAt(nuevaVar.datos.elementAt(i),i,5);
			}
			// The new variable is described in row 5 of tablaVar, the same index as the data
			// column it filled. Column 5 (Valores) gets a fixed summary of its value labels.
			tablaVar.setValueAt(nuevaVar.nombre,5,0);
			tablaVar.setValueAt(nuevaVar.tipo,5,1);
			tablaVar.setValueAt(nuevaVar.anchura,5,2);
			tablaVar.setValueAt(nuevaVar.decimales,5,3);
			// Column 4 is not written, so it keeps whatever row 5 held before.
			tablaVar.setValueAt("{0,No seleccionado},...",5,5);
			tablaVar.setValueAt("Ninguno",5,6);
			tablaVar.setValueAt(nuevaVar.columnas,5,7);
			tablaVar.setValueAt(nuevaVar.alineacion, 5, 8);
			tablaVar.setValueAt(nuevaVar.medida, 5, 9);
			
			// Every label in vectorlabels gets a red background. In Swing the colour shows only on
			// labels that are opaque.
			for(int i=0; i<vectorlabels.size(); i++){
				JLabel lab = (JLabel) vectorlabels.elementAt(i);
				lab.setBackground(Color.red);
			}
			
			// The window closes only after a successful selection; on the alert branch it stays
			// open so the user can correct it.
			dispose();
    	}else{
    		// The alert lists the three settings that Aceptar requires.
    		FrameAlertaGrande alert = new FrameAlertaGrande("El filtro de selección no está bien hecho\n\nSeleccionar: 'Si se satisface la condición'\nCondición: puntuación>5\nSeleccionar: 'Filtrados'");
    		alert.setVisible(true);
    	}
    }//GEN-LAST:event_BotonAceptarActionPerformed

    private void BotonSiActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_BotonSiActionPerformed
    {//GEN-HEADEREND:event_BotonSiActionPerformed
    	// The child window receives the shared variables and labelSi. Text it sets there fires
    	// labelSiPropertyChange, which enables Aceptar.
    	FrameCalcularVarSi VentanaCalcularVarSi = new FrameCalcularVarSi(variables, labelSi);
		VentanaCalcularVarSi.setVisible(true);
    }//GEN-LAST:event_BotonSiActionPerformed

    private void txtFiltroCaretUpdate(javax.swing.event.CaretEvent evt)//GEN-FIRST:event_txtFiltroCaretUpdate
    {//GEN-HEADEREND:event_txtFiltroCaretUpdate
        // Uses the same rule as RadioFiltroActionPerformed, so the buttons stay consistent while
        // the field is edited.
        if (txtFiltro.getText().length() > 0) {
			BotonAceptar.setEnabled(true);
			BotonPegar.setEnabled(true);
		} else {
			BotonAceptar.setEnabled(false);
			BotonPegar.setEnabled(false);
		}
    }//GEN-LAST:event_txtFiltroCaretUpdate

    private void labelMuestraPropertyChange(java.beans.PropertyChangeEvent evt)//GEN-FIRST:event_labelMuestraPropertyChange
    {//GEN-HEADEREND:event_labelMuestraPropertyChange
    	BotonAceptar.setEnabled(true);
		BotonPegar.setEnabled(true);
    }//GEN-LAST:event_labelMuestraPropertyChange

    private void BotonFiltroActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_BotonFiltroActionPerformed
    {//GEN-HEADEREND:event_BotonFiltroActionPerformed
        //sin variable seleccionada en la lista no hay nada que copiar
        if (ListaVariables.getSelectedValue() == null) {
			return;
		}
        // The name goes both into the field and into txtFiltro. The text change moves the caret,
        // and txtFiltroCaretUpdate then enables Aceptar.
        variableFiltro = ListaVariables.getSelectedValue().toString();
		txtFiltro.setText(variableFiltro);
    }//GEN-LAST:event_BotonFiltroActionPerformed

    private void BotonRangoActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_BotonRangoActionPerformed
    {//GEN-HEADEREND:event_BotonRangoActionPerformed
        // The limits are handed over by value. The result comes back only as text written into
        // labelRango.
        FrameRango VentanaRango = new FrameRango(labelRango, limiteInferior, limiteSuperior);
		VentanaRango.setVisible(true);
    }//GEN-LAST:event_BotonRangoActionPerformed

    private void BotonMuestraActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_BotonMuestraActionPerformed
    {//GEN-HEADEREND:event_BotonMuestraActionPerformed
    	// Same hand-off as the range window, using labelMuestra and the same two limits.
    	FrameMuestraAleatoria VentanaMuestraAleatoria = new FrameMuestraAleatoria(labelMuestra, limiteInferior, limiteSuperior);
		VentanaMuestraAleatoria.setVisible(true);
    }//GEN-LAST:event_BotonMuestraActionPerformed

    private void BotonCancelarActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_BotonCancelarActionPerformed
    {//GEN-HEADEREND:event_BotonCancelarActionPerformed
		// Closes without touching the variables, the tables or the labels.
		dispose();
    }//GEN-LAST:event_BotonCancelarActionPerformed

    /**
     * These handlers are attached with actionPerformed, so they run whether a radio button is
     * chosen with the mouse or with the keyboard.
     */
    private void RadioTodosActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_RadioTodosActionPerformed
    {//GEN-HEADEREND:event_RadioTodosActionPerformed
        // This option needs no further input, so Aceptar and Pegar are enabled at once and the
        // Filtrados/Eliminados choice is disabled. Aceptar will still show the alert, because
        // RadioSi is not selected.
        Deshabilitar();
		BotonAceptar.setEnabled(true);
		BotonPegar.setEnabled(true);
		RadioFiltrados.setEnabled(false);
		RadioEliminados.setEnabled(false);
    }//GEN-LAST:event_RadioTodosActionPerformed

    private void RadioFiltroActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_RadioFiltroActionPerformed
    {//GEN-HEADEREND:event_RadioFiltroActionPerformed
        Deshabilitar();
		BotonFiltro.setEnabled(true);
		txtFiltro.setEnabled(true);
		// The filter is ready as soon as the field holds at least one character; an empty field
		// keeps Aceptar and Pegar disabled.
		if (txtFiltro.getText().length() > 0) {
			BotonAceptar.setEnabled(true);
			BotonPegar.setEnabled(true);
		} else {
			BotonAceptar.setEnabled(false);
			BotonPegar.setEnabled(false);
		}
		RadioFiltrados.setEnabled(true);
		RadioEliminados.setEnabled(true);
    }//GEN-LAST:event_RadioFiltroActionPerformed

    private void RadioRangoActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_RadioRangoActionPerformed
    {//GEN-HEADEREND:event_RadioRangoActionPerformed
        Deshabilitar();
		BotonRango.setEnabled(true);
		// A summary label counts as filled only when its text is longer than 2 characters. The
		// reset text " " has length 1 and keeps the buttons disabled; text of three or more
		// characters enables them.
		if (labelRango.getText().length() > 2) {
			BotonAceptar.setEnabled(true);
			BotonPegar.setEnabled(true);
		} else {
			BotonAceptar.setEnabled(false);
			BotonPegar.setEnabled(false);
		}
		RadioFiltrados.setEnabled(true);
		RadioEliminados.setEnabled(true);
    }//GEN-LAST:event_RadioRangoActionPerformed

    private void RadioMuestraActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_RadioMuestraActionPerformed
    {//GEN-HEADEREND:event_RadioMuestraActionPerformed
        Deshabilitar();
		BotonMuestra.setEnabled(true);
		// Same length > 2 test as the range option, applied to labelMuestra.
		if (labelMuestra.getText().length() > 2) {
			BotonAceptar.setEnabled(true);
			BotonPegar.setEnabled(true);
		} else {
			BotonAceptar.setEnabled(false);
			BotonPegar.setEnabled(false);
		}
		RadioFiltrados.setEnabled(true);
		RadioEliminados.setEnabled(true);
    }//GEN-LAST:event_RadioMuestraActionPerformed

    private void RadioSiActionPerformed(java.awt.event.ActionEvent evt)
    {//GEN-FIRST:event_RadioSiActionPerformed
        Deshabilitar();
		BotonSi.setEnabled(true);
		// Same length > 2 test, applied to labelSi. The selection state is kept when the user
		// switches between options.
		if (labelSi.getText().length() > 2) {
			BotonAceptar.setEnabled(true);
			BotonPegar.setEnabled(true);
		} else {
			BotonAceptar.setEnabled(false);
			BotonPegar.setEnabled(false);
		}
		RadioFiltrados.setEnabled(true);
		RadioEliminados.setEnabled(true);
    }//GEN-LAST:event_RadioSiActionPerformed

    /**
     * Turns off every helper control. Each radio handler calls this first and then re-enables only
     * its own, so at most one helper is active. It leaves Aceptar, Pegar and the radios untouched.
     */
    private void Deshabilitar() 
    {
        BotonSi.setEnabled(false);
		BotonMuestra.setEnabled(false);
		BotonRango.setEnabled(false);
		BotonFiltro.setEnabled(false);
		txtFiltro.setEnabled(false);
    }
    
    private void ActualizarListaVariables()
    {
    	// Copies nombres into an array, so the list model is a snapshot: names added to nombres
    	// later do not appear until this method runs again. Each element must be a String, or the
    	// cast throws ClassCastException.
    	String[] cadena = new String[nombres.size()];
    	for(int i=0;i<nombres.size();i++){
			cadena[i] = (String) nombres.elementAt(i);
		}
        ListaVariables.setModel(new javax.swing.AbstractListModel() {
            String[] strings = cadena;
            public int getSize() { return strings.length; }
            public Object getElementAt(int i) { return strings[i]; }
        });
    }
    
    private javax.swing.ButtonGroup CasosNoSeleccionados;
    private javax.swing.JRadioButton RadioEliminados;
    private javax.swing.JRadioButton RadioFiltrados;
    private javax.swing.JRadioButton RadioMuestra;
    private javax.swing.JRadioButton RadioRango;
    private javax.swing.JRadioButton RadioTodos;
    private javax.swing.ButtonGroup Seleccionar;
    private javax.swing.JButton BotonAceptar;
    private javax.swing.JButton BotonAyuda;
    private javax.swing.JButton BotonCancelar;
    private javax.swing.JButton BotonSi;
    private javax.swing.JButton BotonPegar;
    private javax.swing.JButton BotonRestablecer;
    private javax.swing.JButton BotonFiltro;
    private javax.swing.JLabel LabelEstado;
    /**
     * Single-selection list whose model is replaced by ActualizarListaVariables; BotonFiltro reads
     * its one selected value.
     */
    private javax.swing.JList ListaVariables;
    private javax.swing.JPanel PanelCasosNoSelecc;
    private javax.swing.JRadioButton RadioSi;
    private javax.swing.JButton BotonRango;
    private javax.swing.JRadioButton RadioFiltro;
    private javax.swing.JTextField txtFiltro;
    private javax.swing.JLabel labelMuestra;
    private javax.swing.JLabel labelRango;
    private javax.swing.JLabel labelSi;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JButton BotonMuestra;

}
