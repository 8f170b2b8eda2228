/*
 * Drives the editor and its dialogs end to end without a mouse. Each test builds a
 * FrameEditorDatos inside enEdt and opens dialogs by pressing their menu items and buttons with
 * pulsar. It finds each new window among the showing ones with ventana, then reads or sets private
 * components by reflection through campo and texto. Assertions check what the dialogs write back
 * into the editor's shared tables, labels and row labels, and the alert texts they show for bad
 * input. All windows are disposed after each test, so a lookup never finds one left by an earlier
 * test.
 */
package ejercicio1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** Each job is started from FrameEditorDatos, as a user would, on the event thread. */
class FrameEditorDatosTest {

    /**
     * Sorting by edad in ascending order must order the rows by age and keep the same rows.
     */
    @Test
    void ordenarPorEdadAscendenteReescribeLaVistaDeDatos() throws Throwable {
        enEdt(() -> {
            FrameEditorDatos editor = new FrameEditorDatos();
            editor.setVisible(true);
            // Snapshot of the first five columns of every row as "a|b|c|d|e" strings, taken before
            // sorting.
            List<String> antes = filas(editor.tablaDat);
            assertEquals("mujer|37|Viudo|5,1|89,30", antes.get(0));
            assertEquals("Num\u00e9rico", editor.tablaVar.getValueAt(3, 1));
            // The cell holds the Integer from decimales, so it equals the boxed int 1; the string
            // "1" would not.
            assertEquals(1, editor.tablaVar.getValueAt(3, 3));
            assertEquals("Ninguno", editor.tablaVar.getValueAt(3, 5));
            pulsar(editor, "MenuOrdenarCasos");
            FrameOrdenarCasos ordenar = ventana(FrameOrdenarCasos.class);
            ((JList) campo(ordenar, "ListaVariables")).setSelectedValue("edad", false);
            pulsar(ordenar, "BotonAddVariable");
            pulsar(ordenar, "BotonAceptar");
            // Not displayable means the dialog disposed itself after Aceptar.
            assertFalse(ordenar.isDisplayable());
            List<String> despues = filas(editor.tablaDat);
            for (int i = 1; i < despues.size(); i++) {
                // Ages are compared as strings; every age here has two digits, so string order
                // equals numeric order, e.g. "21" before "37".
                assertTrue(despues.get(i - 1).split("\\|")[1].compareTo(despues.get(i).split("\\|")[1]) <= 0);
            }
            antes.sort(null);
            despues.sort(null);
            // Sorting both snapshots shows the rows were moved whole, none lost, changed or
            // duplicated.
            assertEquals(antes, despues);
        });
    }

    @Test
    void ordenarConOtraExpresionAvisaYRestablecerLaVacia() throws Throwable {
        enEdt(() -> {
            FrameEditorDatos editor = new FrameEditorDatos();
            pulsar(editor, "MenuOrdenarCasos");
            FrameOrdenarCasos ordenar = ventana(FrameOrdenarCasos.class);
            JList lista = (JList) campo(ordenar, "ListaVariables");
            lista.setSelectedValue("edad", false);
            pulsar(ordenar, "BotonAddVariable");
            // Moving edad to the sort field leaves 4 of the 5 names in the list.
            assertEquals(4, lista.getModel().getSize());
            pulsar(ordenar, "RadioDescendente");
            pulsar(ordenar, "BotonAceptar");
            // Adding the descending choice to an expression that is already there is rejected with
            // this alert.
            assertEquals("Expresi\u00f3n de orden incorrecta!", texto(ventana(FrameAlerta.class), "label1"));
            assertTrue(ordenar.isShowing());
            // The dialog stays open and row 0 still holds its starting age, so nothing was sorted.
            assertEquals("37", editor.tablaDat.getValueAt(0, 1));
            pulsar(ordenar, "BotonRestablecer");
            assertEquals("", texto(ordenar, "txtOrdenarPor"));
            // Restablecer empties the field and puts edad back, giving 5 names again.
            assertEquals(5, lista.getModel().getSize());
        });
    }

    @Test
    void seleccionarPuntuacionMayorQue5FiltraLosCasos() throws Throwable {
        enEdt(() -> {
            FrameEditorDatos editor = new FrameEditorDatos();
            pulsar(editor, "MenuSeleccionarCasos");
            FrameSeleccionarCasos seleccionar = ventana(FrameSeleccionarCasos.class);
            pulsar(seleccionar, "RadioSi");
            pulsar(seleccionar, "BotonSi");
            FrameCalcularVarSi si = ventana(FrameCalcularVarSi.class);
            AbstractButton continuar = (AbstractButton) campo(si, "BotonContinuar");
            // Continuar starts disabled while the condition is empty.
            assertFalse(continuar.isEnabled());
            ((JList) campo(si, "ListaVariables")).setSelectedValue("puntuaci\u00f3n", false);
            pulsar(si, "BotonAddVariable");
            ((JTextField) campo(si, "txtCondicion")).replaceSelection(">5");
            assertTrue(continuar.isEnabled());
            continuar.doClick();
            assertEquals("puntuaci\u00f3n>5", texto(seleccionar, "labelSi"));
            pulsar(seleccionar, "BotonAceptar");

            assertFalse(seleccionar.isDisplayable());
            // filter_$ is written both into the shared header label and into the sixth row of the
            // variables view.
            assertEquals("filter_$", editor.nombreColumna.getText());
            assertEquals("filter_$", editor.tablaVar.getValueAt(5, 0));
            assertEquals("{0,No seleccionado},...", editor.tablaVar.getValueAt(5, 5));
            List<String> rojos = new ArrayList<>();
            for (Object fila : editor.vectorlabels) {
                // Every row label of a case with puntuación at most 5 is painted red.
                assertEquals(Color.red, ((JLabel) fila).getBackground());
                rojos.add(((JLabel) fila).getText());
            }
            // Starting row numbers of the cases with puntuación at most 5; e.g. row 6 has 4,6.
            assertEquals(List.of("6", "7", "10", "11", "14", "15", "16"), rojos);
            for (int i = 0; i < editor.tablaDat.getRowCount(); i++) {
                // The new sixth column marks each case by whether its row label is among the red
                // ones.
                assertEquals(rojos.contains(String.valueOf(i + 1)) ? "No seleccionado" : "Seleccionado", editor.tablaDat.getValueAt(i, 5));
            }

            // The editor opens this dialog only for rows below variables.size(), so it showing
            // proves filter_$ was added to the shared vector.
            clicCelda(editor.tablaVar, 5, 5);
            JList valores = (JList) campo(ventana(FrameEtiquetasValor.class), "ListaValores");
            assertEquals("0 = \"No seleccionado\"", valores.getModel().getElementAt(0));
            assertEquals("1 = \"Seleccionado\"", valores.getModel().getElementAt(1));
        });
    }

    @Test
    void seleccionarConCasosEliminadosAvisaConLaAlertaGrande() throws Throwable {
        enEdt(() -> {
            FrameEditorDatos editor = new FrameEditorDatos();
            pulsar(editor, "MenuSeleccionarCasos");
            FrameSeleccionarCasos seleccionar = ventana(FrameSeleccionarCasos.class);
            pulsar(seleccionar, "RadioSi");
            ((JLabel) campo(seleccionar, "labelSi")).setText("puntuaci\u00f3n>5");
            pulsar(seleccionar, "RadioEliminados");
            pulsar(seleccionar, "BotonAceptar");
            assertTrue(texto(ventana(FrameAlertaGrande.class), "txtAlerta").startsWith("El filtro de selecci\u00f3n no est\u00e1 bien hecho"));
            assertTrue(seleccionar.isShowing());
            // The rejected filter leaves the header and the sixth column as they started.
            assertEquals("var", editor.nombreColumna.getText());
            assertNull(editor.tablaDat.getValueAt(0, 5));
        });
    }

    @Test
    void muestraRangoYFiltroEscribenSuTextoYRestablecerLoBorra() throws Throwable {
        enEdt(() -> {
            FrameEditorDatos editor = new FrameEditorDatos();
            pulsar(editor, "MenuSeleccionarCasos");
            FrameSeleccionarCasos seleccionar = ventana(FrameSeleccionarCasos.class);
            JList lista = (JList) campo(seleccionar, "ListaVariables");
            // The selection dialog lists only three of the five variable names.
            assertEquals(3, lista.getModel().getSize());

            pulsar(seleccionar, "RadioMuestra");
            pulsar(seleccionar, "BotonMuestra");
            FrameMuestraAleatoria muestra = ventana(FrameMuestraAleatoria.class);
            ((JTextField) campo(muestra, "txtAprox")).setText("diez");
            pulsar(muestra, "BotonContinuar");
            // A non-integer percentage brings up this alert, and the dialog stays open.
            assertEquals("Escriba un n\u00famero entero", texto(ventana(FrameAlerta.class), "label1"));
            assertTrue(muestra.isShowing());
            // labelMuestra keeps its one-space starting text after a rejected entry.
            assertEquals(" ", texto(seleccionar, "labelMuestra"));
            ((JTextField) campo(muestra, "txtAprox")).setText("10");
            pulsar(muestra, "BotonContinuar");
            assertEquals("Aproximadamente 10% de los casos", texto(seleccionar, "labelMuestra"));
            pulsar(seleccionar, "BotonMuestra");
            // The earlier dialog closed on Continuar, so a fresh one is looked up.
            muestra = ventana(FrameMuestraAleatoria.class);
            // The second radio button switches to an exact count of cases.
            pulsar(muestra, "jRadioButton2");
            ((JTextField) campo(muestra, "txtExacta1")).setText("5");
            ((JTextField) campo(muestra, "txtExacta2")).setText("18");
            pulsar(muestra, "BotonContinuar");
            assertEquals("5 de los primeros 18 casos", texto(seleccionar, "labelMuestra"));

            pulsar(seleccionar, "RadioRango");
            pulsar(seleccionar, "BotonRango");
            FrameRango rango = ventana(FrameRango.class);
            ((JTextField) campo(rango, "txtPrimerCaso")).setText("2");
            ((JTextField) campo(rango, "txtUltimoCaso")).setText("nueve");
            pulsar(rango, "BotonContinuar");
            // A non-numeric last case keeps the range dialog open; no alert text is checked here.
            assertTrue(rango.isShowing());
            ((JTextField) campo(rango, "txtUltimoCaso")).setText("9");
            pulsar(rango, "BotonContinuar");
            assertEquals("2 hasta 9", texto(seleccionar, "labelRango"));

            pulsar(seleccionar, "RadioFiltro");
            lista.setSelectedValue("edad", false);
            pulsar(seleccionar, "BotonFiltro");
            // The filter button copies the selected name into the filter field.
            assertEquals("edad", texto(seleccionar, "txtFiltro"));

            pulsar(seleccionar, "BotonRestablecer");
            assertEquals(" ", texto(seleccionar, "labelMuestra"));
            assertEquals(" ", texto(seleccionar, "labelRango"));
            // Restablecer puts back the starting texts: one space for the labels, empty for the
            // field.
            assertEquals("", texto(seleccionar, "txtFiltro"));
        });
    }

    @Test
    void etiquetasDeValorAnadeCambiaEliminaYEscribeLaCelda() throws Throwable {
        enEdt(() -> {
            FrameEditorDatos editor = new FrameEditorDatos();
            // Row 3 is puntuación, a Numérico variable, in its Valores column.
            clicCelda(editor.tablaVar, 3, 5);
            FrameEtiquetasValor etiquetas = ventana(FrameEtiquetasValor.class);
            JList lista = (JList) campo(etiquetas, "ListaValores");
            // Aceptar starts disabled before any label is added.
            assertFalse(((AbstractButton) campo(etiquetas, "BotonAceptar")).isEnabled());
            anadir(etiquetas, "1", "Joven");
            anadir(etiquetas, "2", "adulto");
            // The label is listed in lower case: "Joven" appears as "joven".
            assertEquals("1 = \"joven\"", lista.getModel().getElementAt(0));
            anadir(etiquetas, "1", "otra");
            assertEquals("Ya existe una etiqueta definida para este valor", texto(ventana(FrameAlerta.class), "label1"));
            // Closed so that the next alert is the only one showing when it is looked up.
            ventana(FrameAlerta.class).dispose();
            anadir(etiquetas, "1,5", "media");
            assertEquals("Valor incorrecto para el tipo de variable", texto(ventana(FrameAlerta.class), "label1"));
            // "1,5" is not a whole number, so it is refused for a Numérico variable and the list
            // keeps two entries.
            assertEquals(2, lista.getModel().getSize());

            ventana(FrameAlerta.class).dispose();
            lista.setSelectedIndex(0);
            // Selecting an entry loads its value into txtValor.
            assertEquals("1", texto(etiquetas, "txtValor"));
            ((JTextField) campo(etiquetas, "txtValor")).setText("1,5");
            pulsar(etiquetas, "BotonCambiar");
            assertEquals("Valor incorrecto para el tipo de variable", texto(ventana(FrameAlerta.class), "label1"));
            // A refused Cambiar leaves the entry as it was.
            assertEquals("1 = \"joven\"", lista.getModel().getElementAt(0));
            ((JTextField) campo(etiquetas, "txtValor")).setText("1");
            ((JTextField) campo(etiquetas, "txtEtiqueta")).setText("ni\u00f1o");
            pulsar(etiquetas, "BotonCambiar");
            assertEquals("1 = \"ni\u00f1o\"", lista.getModel().getElementAt(0));
            lista.setSelectedIndex(1);
            pulsar(etiquetas, "BotonEliminar");
            // Eliminar removes the selected entry, the one for 2.
            assertEquals(1, lista.getModel().getSize());
            pulsar(etiquetas, "BotonAceptar");
            assertFalse(etiquetas.isDisplayable());
            // Aceptar writes the first remaining label into the Valores cell in this form and
            // closes the dialog.
            assertEquals("{1,ni\u00f1o}...", editor.tablaVar.getValueAt(3, 5));
        });
    }

    @Test
    void ayudaAbreSuTextoEnCadaDialogo() throws Throwable {
        enEdt(() -> {
            FrameEditorDatos editor = new FrameEditorDatos();
            pulsar(editor, "MenuOrdenarCasos");
            pulsar(ventana(FrameOrdenarCasos.class), "BotonAyuda");
            // Each help window is closed by ayuda() before the next is opened, so only one is ever
            // showing.
            assertEquals("Pase la variable a 'Ordenar por'", ayuda());
            pulsar(editor, "MenuSeleccionarCasos");
            FrameSeleccionarCasos seleccionar = ventana(FrameSeleccionarCasos.class);
            pulsar(seleccionar, "BotonAyuda");
            assertEquals("Elija c\u00f3mo seleccionar los casos", ayuda());
            pulsar(seleccionar, "RadioMuestra");
            pulsar(seleccionar, "BotonMuestra");
            pulsar(ventana(FrameMuestraAleatoria.class), "BotonAyuda");
            assertEquals("Indique el tama\u00f1o de la muestra", ayuda());
            pulsar(seleccionar, "RadioRango");
            pulsar(seleccionar, "BotonRango");
            pulsar(ventana(FrameRango.class), "BotonAyuda");
            assertEquals("Escriba el primer y el \u00faltimo caso", ayuda());
        });
    }

    /**
     * MouseEvent's class is loaded before any window is shown: loading it on the event thread
     * while the X toolkit thread loads it too deadlocks the two.
     */
    @BeforeAll
    static void cargarMouseEvent() throws Exception {
        Class.forName("java.awt.event.MouseEvent");
    }

    @AfterEach
    void cerrarVentanas() throws Throwable {
        // Disposes every window, alerts included, on the event thread.
        enEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    private static void anadir(FrameEtiquetasValor etiquetas, String valor, String etiqueta) throws Exception {
        ((JTextField) campo(etiquetas, "txtValor")).setText(valor);
        ((JTextField) campo(etiquetas, "txtEtiqueta")).setText(etiqueta);
        // Adds one value and label through the dialog's own fields and button.
        pulsar(etiquetas, "BotonA\u00f1adir");
    }

    private static String ayuda() {
        FrameAyuda ayuda = ventana(FrameAyuda.class);
        // Disposed before its text is read; the label field still holds the text afterwards.
        ayuda.dispose();
        return texto(ayuda, "label1");
    }

    private static List<String> filas(JTable tabla) {
        List<String> filas = new ArrayList<>();
        for (int i = 0; i < tabla.getRowCount(); i++) {
            StringBuilder fila = new StringBuilder(String.valueOf(tabla.getValueAt(i, 0)));
            // Only the first five columns are joined, leaving the filter column out; a null cell
            // appends as "null".
            for (int j = 1; j < 5; j++) {
                fila.append('|').append(tabla.getValueAt(i, j));
            }
            filas.add(fila.toString());
        }
        return filas;
    }

    /** Clicks the button, radio button or menu item as the keyboard does, with no mouse event. */
    private static void pulsar(Object ventana, String nombre) throws Exception {
        AbstractButton boton = (AbstractButton) campo(ventana, nombre);
        // doClick on a disabled button does nothing, so the enabled state is asserted first,
        // naming the button on failure.
        assertTrue(boton.isEnabled(), nombre);
        // A press time of 0 avoids the pause doClick would otherwise spend holding the button down
        // on the event thread.
        boton.doClick(0);
    }

    private static void clicCelda(JTable tabla, int fila, int columna) {
        Rectangle celda = tabla.getCellRect(fila, columna, false);
        // A single MOUSE_CLICKED event 2 pixels inside the cell's top-left corner, dispatched
        // straight to the table so its mouse listener receives it.
        tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_CLICKED, 0, 0,
            celda.x + 2, celda.y + 2, 1, false));
    }

    private static String texto(Object ventana, String nombre) {
        try {
            Object componente = campo(ventana, nombre);
            // JLabel and text components have separate getText methods, so the cast follows the
            // component's type.
            return componente instanceof JLabel ? ((JLabel) componente).getText() : ((JTextComponent) componente).getText();
        } catch (Exception e) {
            // Reflection failures become an AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static Object campo(Object objeto, String nombre) throws Exception {
        // getDeclaredField finds only fields declared by the window's own class, private ones
        // included; setAccessible lets them be read.
        Field campo = objeto.getClass().getDeclaredField(nombre);
        campo.setAccessible(true);
        return campo.get(objeto);
    }

    private static <T extends Window> T ventana(Class<T> clase) {
        T encontrada = null;
        for (Window w : Window.getWindows()) {
            // If several matching windows are showing, the last in getWindows order is the one
            // returned.
            if (clase.isInstance(w) && w.isShowing()) {
                encontrada = clase.cast(w);
            }
        }
        // Fails with the class name when no matching window is showing.
        assertTrue(encontrada != null, clase.getSimpleName());
        return encontrada;
    }

    private static void enEdt(Executable paso) throws Throwable {
        // A lambda cannot assign a local variable, so the step's failure is kept in a one-element
        // array.
        Throwable[] fallo = new Throwable[1];
        try {
            // invokeAndWait runs the step on the event thread and blocks the test thread until it
            // ends.
            SwingUtilities.invokeAndWait(() -> {
                try {
                    paso.execute();
                } catch (Throwable t) {
                    fallo[0] = t;
                }
            });
        } catch (InvocationTargetException e) {
            // An exception escaping the Runnable comes wrapped, so its cause is rethrown instead.
            throw e.getCause();
        }
        if (fallo[0] != null) {
            // Rethrown on the test thread, so a failed assertion inside the step fails the test.
            throw fallo[0];
        }
    }
}
