// Stand-in for the data binding library's mapper base: collectDependencies() lists the mappers it
// draws on.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
