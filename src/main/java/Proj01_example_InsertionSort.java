/**
 * Sorts an int array in place by insertion; sort_trace does the same swaps and prints each as
 * swap(a,b).
 */
public class Proj01_example_InsertionSort {
    public static void sort(final int[] vals) {
        sort(vals, false);
    }
    public static void sort_trace(final int[] vals) {
        sort(vals, true);
    }
    private static void sort(final int[] vals, boolean trace) {
        for (int i = 1; i < vals.length; i++) {
            for (int j = i; j > 0; j--) {
                if (vals[j] < vals[j - 1]) {
                    swap(vals, j-1, j, trace);
                } else {
                    // The values before j are already sorted, so once vals[j] is not smaller than
                    // its left neighbour it is in place.
                    break;
                }
            }
        }
    }
    
    private static void swap(final int [] vals, int a, int b, boolean trace) {
        if(trace) {
            System.out.printf("swap(%d,%d)\n", a, b);
        }
        assert(a < b);
        final int tmp = vals[a];
        vals[a] = vals[b];
        vals[b] = tmp;
    }
}
