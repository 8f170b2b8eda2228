package ejercicio1;

/**
 * One value label of a Variable. Numérico variables compare and list valorInt, Cadena variables
 * valorChar.
 */
public class Valor {

    int valorInt;
    String valorChar;
    String etiqueta;

    public Valor(int valor, String etiq) {
        valorInt = valor;
        valorChar = String.valueOf(valor);
        etiqueta = etiq;
    }

    /**
     * The text of a whole number, such as "0" or "1" for filter_$, is carried in valorInt too.
     */
    public Valor(String valor, String etiq) {
        valorChar = valor;
        etiqueta = etiq;
        if (valor.matches("-?[0-9]{1,9}")) {
            valorInt = Integer.parseInt(valor);
        }
    }

    /** The value as text, as it is written into txtValor and into the Valores cell. */
    public String getValor() {
        return valorChar;
    }

}
