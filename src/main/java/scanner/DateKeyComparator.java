/*
 * Sorts the day keys of a day-to-files map so that the day holding the most recently modified file
 * comes first. Each comparison scans both days' lists again.
 */
package scanner;

import com.android.model.JFileNode;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/** Orders day keys newest first, by the latest file of each day. */
public final class DateKeyComparator implements Comparator<String> {
    final HashMap<String, List<JFileNode>> days;

    public DateKeyComparator(HashMap<String, List<JFileNode>> days) {
        this.days = days;
    }

    @Override
    public int compare(String a, String b) {
        // The arguments are swapped to give newest first: for days whose latest times are 200 and
        // 100, the day with 200 sorts first.
        return Long.compare(latest(b), latest(a));
    }

    long latest(String day) {
        long latest = 0;
        // An empty day keeps 0 and sorts last.
        for (JFileNode node : days.get(day)) {
            latest = Math.max(latest, node.modifiedTime);
        }
        return latest;
    }
}
