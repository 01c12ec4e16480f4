// Stand-in for the maker's idiom level loader: a slice of the crossword levels.
package loader;

import com.stark.idiom.lib.IdiomModule;
import com.stark.idiom.lib.model.bean.IdiomPj;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class IdiomPjLoader implements Callable<List<IdiomPj>> {
    private final int count;
    private final int offset;

    public IdiomPjLoader(int count, int offset) {
        this.count = count;
        this.offset = offset;
    }

    /** Up to count levels starting at offset (loads the levels if init has not yet). */
    @Override
    public List<IdiomPj> call() {
        List<IdiomPj> all = IdiomModule.getLevels();
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = from + Math.min(Math.max(count, 0), all.size() - from);
        return new ArrayList<>(all.subList(from, to));
    }
}
