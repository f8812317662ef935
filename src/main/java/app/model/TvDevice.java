package app.model;

public class TvDevice {

    public String name;
    public String host;
    public String model;

    /**
     * The argument order is model, name, host, not the field order. Swapped strings still compile.
     */
    public TvDevice(String model, String name, String host) {
        this.name = name;
        this.host = host;
        this.model = model;
    }
}
