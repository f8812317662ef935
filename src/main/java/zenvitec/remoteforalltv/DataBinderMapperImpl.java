package zenvitec.remoteforalltv;

import android.util.SparseIntArray;

import b.l.a_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
    static {
        new SparseIntArray(0);
    }

    @Override
    public List<a_2> a() {
        // The list always holds exactly one entry: the data binding library's base-adapters
        // mapper.
        ArrayList<a_2> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
