package ejercicio1;

import java.util.Vector;

/**
 * One column of the data editor: its description in the variable view and, in datos, the cases'
 * values as text.
 */
public class Variable {

    String nombre;
    /** "Numérico" or "Cadena". */
    String tipo;
    String etiqueta;
    int anchura;
    int decimales;
    /** Vector of Valor. */
    Vector valores;
    int columnas;
    String alineacion;
    String medida;
    /** Vector of String, one per case. */
    Vector datos;

    public Variable(String nom, String tip, String etiq, int anch, int dec, Vector val, int col,
            String alin, String med, Vector dat) {
        nombre = nom;
        tipo = tip;
        etiqueta = etiq;
        anchura = anch;
        decimales = dec;
        valores = val;
        columnas = col;
        alineacion = alin;
        medida = med;
        datos = dat;
    }

}
