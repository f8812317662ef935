// Stand-in for the data binding library's base-adapters mapper: it draws on no other mapper.
package androidx.databinding.library.baseAdapters;

import b.l.a_2;

public class DataBinderMapperImpl extends a_2 {
}
