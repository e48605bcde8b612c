public class Proj01_example_BubbleSort {
    public static void sort(int[] vals) {
        // All these sort methods change the given array in place.
        sort(vals, false);
    }
    public static void sort_trace(int[] vals) {
        sort(vals, true);
    }
    private static void sort(int[] vals, boolean trace) {
        // Each pass compares the whole array again, without shrinking the range, and n-1 passes
        // are enough to sort it.
        for(int i=0;i<vals.length-1;i++) {
            // 'vals.length-1' because a last for loop to check
            // for only last value is not needed.
            for(int j=0;j+1<vals.length;j++) {
                // Strict comparison leaves equal values in their order.
                if(vals[j] > vals[j+1]) {
                    swap(vals, j, j + 1, trace);
                }
            }
        }
    }
    private static void swap(int [] vals, int a, int b, boolean trace) {
        // Print statements are part of the trace.
        if(trace) {
            System.out.printf("swap(%d,%d)\n", a, b);
        }
        // The assert holds because callers always pass the lower index first; it is checked only
        // when Java assertions are enabled.
        assert(a < b);
        int tmp = vals[a];
        vals[a] = vals[b];
        vals[b] = tmp;
    }
}
