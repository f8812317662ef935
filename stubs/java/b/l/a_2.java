// Stand-in for the data binding library's mapper base (b.l.a_2): a() lists the mappers it draws on.
package b.l;

import java.util.Collections;
import java.util.List;

public class a_2 {
    public List<a_2> a() {
        return Collections.emptyList();
    }
}
