package app.model;

public class TvDevice {

    public String name;
    public String link;
    public String iconUrl;

    /**
     * The argument order is iconUrl, name, link, not the field order. Swapped strings still compile.
     */
    public TvDevice(String iconUrl, String name, String link) {
        this.name = name;
        this.link = link;
        this.iconUrl = iconUrl;
    }
}
