/*
 * Two-way mapping between transport Priority values and int codes, built once at class load:
 * DEFAULT is 0, VERY_LOW is 1 and HIGHEST is 2. valueByPriority is filled first, and
 * priorityByValue is then derived from it. fromValue throws IllegalArgumentException for an
 * unmapped code. toValue throws IllegalStateException for a Priority absent from the map.
 */
package job.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
    public static SparseArray<Priority> priorityByValue = new SparseArray<>();

    public static HashMap<Priority, Integer> valueByPriority;

    static {
        HashMap<Priority, Integer> hashMap = new HashMap<>();
        valueByPriority = hashMap;
        hashMap.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        for (Priority priority : valueByPriority.keySet()) {
            // HashMap iteration order is unspecified. SparseArray.append still places keys
            // correctly when they do not arrive in ascending order.
            priorityByValue.append(valueByPriority.get(priority).intValue(), priority);
        }
    }

    @NonNull
    public static Priority fromValue(int i) {
        Priority priority = priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + i);
    }

    public static int toValue(@NonNull Priority priority) {
        Integer num = valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
}
