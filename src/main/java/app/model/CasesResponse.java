package app.model;

import java.util.List;

public class CasesResponse {
    @N2.b_2("status")
    public String status;
    @N2.b_2("mensaje")
    public String message;
    /**
     * cases stays null when not set; check it before iterating.
     */
    @N2.b_2("cases") public List<SupportTicket> cases;
}
