// Stand-in for WebLogic Server's weblogic.utils.collections.CombinedIterator: only what this project uses.
package weblogic.utils.collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the elements of each iterator in turn.
 */
public class CombinedIterator implements Iterator {

    private final Iterator<Iterator> iterators;
    private Iterator current;

    public CombinedIterator(Collection<Iterator> iterators) {
        this.iterators = iterators.iterator();
    }

    public boolean hasNext() {
        while ((current == null || !current.hasNext()) && iterators.hasNext()) current = iterators.next();
        return current != null && current.hasNext();
    }

    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return current.next();
    }
}
