package app.model;

public class SupportTicket {
    @N2.b_2("id")
    public int id;
    /**
     * userId and type are boxed and may be null, while id and status default to 0 when unset.
     */
    @N2.b_2("user_id")
    public Integer userId;
    @N2.b_2("type")
    public Integer type;
    @N2.b_2("subject")
    public String subject;
    @N2.b_2("message")
    public String message;
    @N2.b_2("message_admin")
    public String adminMessage;
    @N2.b_2("nombre")
    public String name;
    @N2.b_2("correo")
    public String email;
    @N2.b_2("status")
    public int status;
    @N2.b_2("created_at")
    public String createdAt;
    @N2.b_2("updated_at")
    public String updatedAt;
}
