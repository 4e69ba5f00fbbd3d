package app.model;

public class RateInfo {
    @N2.b_2("status")
    public String status;
    @N2.b_2("mensaje")
    public String message;
    /**
     * amount is text, not a number; parse it before doing arithmetic.
     */
    @N2.b_2("monto")
    public String amount;
    @N2.b_2("info")
    public String info;
    @N2.b_2("benificios")
    public String benefits;
    @N2.b_2("politicas")
    public String policies;
}
