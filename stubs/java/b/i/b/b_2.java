// Stand-in for an AndroidX ActivityCompat flag (b.i.b.b_2.b) that the code reads and does not use.
package b.i.b;

public class b_2 {
    public static final int b = 0;
}
