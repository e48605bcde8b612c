/**
 * Sorts an int array in place into ascending order with a top-down merge sort over half-open
 * ranges [start, end), handing ranges of at most four values to insertion sort. One scratch buffer
 * the size of the array is allocated per call and shared by every merge, which works because
 * merges run one after another and each copies its result back before returning. The trace flag,
 * set only by sort_trace, makes each step print a line.
 */
public class Proj01_example_MergeSort {
    public static void sort(final int[] vals) {
        final int[] buffer = new int[vals.length];
        sort(vals,0,vals.length,buffer, false);
    }
    public static void sort_trace(final int[] vals) {
        final int[] buffer = new int[vals.length];
        sort(vals,0,vals.length,buffer, true);
    }
    
    private static void sort(final int[] vals, final int start, final int end, 
                             final int[] buffer, boolean trace) {
        assert(start <= end);
        assert(buffer.length == vals.length);

        if(trace) {
            System.out.printf("MergeSort (begin): start=%d end=%d\n", start, end);
        }

        // Ranges of four or fewer values go to insertion sort; for a 10-value array the halves
        // [0,5) and [5,10) split once more, giving [0,2), [2,5), [5,7) and [7,10).
        if(end-start<= 4) {
            local_sort(vals, start, end, trace);
            return;
        }
        // Integer division rounds down, so with start=0 and end=5 mid is 2 and the left half [0,2)
        // is the shorter one.
        int mid = (start+end)/2;
        sort(vals, start, mid    , buffer, trace);
        sort(vals, mid  , end    , buffer, trace);
        // This would be a decent place to print the merged[] values.
        merge(vals, start, mid, end, buffer, trace);
    }
    private static void local_sort(final int[] vals, 
                                   final int start, final int end, 
                                   boolean trace) {
        if(trace) {
            System.out.printf("doing insertion sort: start=%d end=%d\n", start, end);
        }
        assert(start <= end);
        if(end-start <= 1) {
            return;
        }
        for(int j=start+1; j<end; j++) {
            for(int k=j; k>start; k--) {
                if(vals[k] < vals[k-1]) {
                    swap(vals, k-1, k, trace);
                } else {
                    break;
                }
            }
        }
    }
    private static void merge(final int[] input, final int start, 
                              final int mid, final int end, 
                              final int[] merged, boolean trace) {
        if(trace) {
            System.out.printf("merge: start=%d mid=%d end=%d\n", start, mid, end);
        }

        assert(merged.length == input.length);
        assert(mid > start);
        assert(mid <= end);
        // k indexes merged from 0, so the buffer holds only this range's result, starting at its
        // front.
        int k = 0;
        int i = start, j = mid;
        while (i < mid && j < end) {
            final int l = input[i];
            final int r = input[j];
            if (trace) {
              System.out.printf("  merge values: %d %d   ", l, r);
            }
            if (l <= r) {
                if (trace) {
                    System.out.printf("(left)\n");      
                }
                merged[k] = l;
                i++;
                k++;
            } else {
                if (trace) {
                  System.out.printf("(right)\n");      
                }
                merged[k] = r;
                j++;
                k++;
            }
        }
        assert((i < mid) != (j < end)); // one of these is true.
        if(i < mid) {
            if (trace) { 
               System.out.printf("  (flush left side)\n");      
            }
            while (i < mid) {
                merged[k] = input[i];
                i++;
                k++;
            }
            assert(k == end-start);
        } else {
            assert(i-start + j-mid == k); // k counts the left values taken plus the right
                                          // values taken
            if (trace) {
               System.out.printf("  (flush right side)\n");      
            }

        }
        assert(k <= end-start);
        for (int m = 0; m < k; m++) {
            input[m+start] = merged[m];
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
