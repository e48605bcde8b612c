/**
 * Merge sort.
 * The test driver passes sort_trace each array it reads from standard input.
 */
public class Proj01_MergeSort {
	
	/**
     * Sort values into ascending order.
     *
     * sort() is a simple wrapper that calls the recursive
     * mergeSort() method.
     */
    public static void sort(final int [] vals) {
    	//Setup the start and end for the sorting method
    	int k = vals.length-1;
    	// An empty array gives end -1, and a single value gives start equal to end, so mergeSort
    	// returns at once.
    	int i = 0;
    	
    	// Call mergeSort on the entire list of values
    	mergeSort(vals,i,k);
    }

    /**
     * Perform a recursive merge sort on the values from subList.
     * The sub-list of values is specified by its start (inclusive)
     * and end (inclusive) indices in subList.
     *
     * After this routine, the values subList[start] - subList[end]
     * inclusive will be in sorted order but the sort routine does /
     * not necessarily return cleanly if those indices are '>=' the
     * bounds of the array.
     *
     * mergeSort() is recursive, consisting of
     *   - A test for a base case where mergeSort() just returns
     *     because the list is sufficiently short that it is already
     *     sorted, OR
     *   - where the list is broken into two pieces, merge sort
     *     is called on each of the pieces, then merge() is called
     *     to merge the two sorted lists into a single one.
     */
    public static void mergeSort(int [] vals,
                                 int start, int end) {
    	
    	// initialize midpoint variable for start/end calculations
    	int midpoint = 0;
    	
    	// check for sorting needed
    	if (start < end) {
    		// locate midpoint of array, start+((end-start)/2) is needed to view midpoint properly if start is not = to 0 
    		midpoint = start+((end-start)/2);
    		
    		// call mergeSort on each subarray
    		mergeSort(vals, start, midpoint);
    		// The left half takes the midpoint, so for two values (start 4, end 5) the midpoint is
    		// 4 and the halves are [4] and [5].
    		mergeSort(vals, midpoint+1, end);
    		
    		// merge the two subarrays together
    		merge(vals, start, midpoint, end);
    	}
    }

    /**
     * Perform insertion sort on the values from subList.
     * The sub-list of values is specified by its start (inclusive)
     * and end (inclusive) indices in subList.
     *
     * After this routine, the values subList[start] - subList[end]
     * inclusive will be in sorted order but the sort routine does /
     * not necessarily return cleanly if those indices are '>=' the
     * bounds of the array.
     */
    @SuppressWarnings("unused")
	public static void insertionSort(int [] vals,
                                     int start, int end) {
		// start variable for i
    	int l = start;
    	
    	// outer loop, checks for if i at most end
    	for(; l <= end; l++) {
    		
    		// inner loop used to sort vals, start at position of first val side
    		for(int j = l; j > start && vals[j] < vals[j-1]; j--) {
    			
    			//swap current val less than previous to strengthen order
    			int temp = vals[j];
    			vals[j] = vals[j-1];
    			vals[j-1] = temp;
    		}
    	}
    }

    /**
     * Merge two sorted sub-arrays vals[start] - vals[middle]
     * and vals[middle + 1] - vals[end] into a single sorted
     * sub-array (merged).
     */
    public static void merge(int [] vals, int start, int midpoint, int end) {
    	// setup the partitions for left and right
    	int lPartitionSize = midpoint-start+1;
    	// Example: start 0, midpoint 2, end 5 gives a left partition of 3 values and a right
    	// partition of 3 values.
    	int rPartitionSize = end-midpoint;

    	// Both halves are copied first because the merge writes back over vals[start..end] while
    	// it still reads them.
    	int[] lPartition = new int[lPartitionSize];
    	int[] rPartition = new int[rPartitionSize];
    	
    	// need new start for the right partition variable
    	int rPartitionStart = midpoint+1;
    	
    	// populate the left partition
    	for(int i = 0; i<lPartitionSize; i++) {
    		lPartition[i] = vals[start+i];
    	}
    	// populate the right partition
    	for(int i = 0; i<rPartitionSize; i++) {
    		rPartition[i] = vals[rPartitionStart+i];
    	}
    	
    	// reset start to the proper starting variable to be used in merging the array back together
    	int l = 0;
    	int r = 0;
    	int pos = start;
    	
    	boolean sorted = false; // escape variable for the merging of the left and right parts back together
    	while(!sorted) {
    		// Taking the left value on ties keeps equal values in their original order.
    		if(lPartition[l] <= rPartition[r]){
    			vals[pos] = lPartition[l];
    			l = l+1; // increment l
    		}
    		else {
    			vals[pos] = rPartition[r];
    			r = r+1; // increment r
    		}
    		// The loop ends as soon as one side runs out, and the two loops below copy what
    		// remains of the other side.
    		if(l >= lPartitionSize || r >= rPartitionSize) {
    			sorted = true; // set flag to escape
    		}
    		pos = pos+1; // increment pos
    	}
    	
    	// At most one of these two loops copies anything, because one side is already used up.
    	while(l < lPartitionSize) {
    		vals[pos] = lPartition[l];
    		l = l+1;
    		pos = pos+1;
    	}
    	while(r < rPartitionSize) {
    		vals[pos] = rPartition[r];
    		r = r+1;
    		pos = pos+1;
    	}
    }
    
    // The following routines are identical to above but with
    // calls to print() so a trace of the method's actions prints
    // to System.out.

    /** Sort values into ascending order; print trace to standard output. */
    public static void sort_trace(final int [] vals) {
    	int k = vals.length-1;
    	int i = 0;
    	
    	// The trace calls follow the same recursion and merge order as sort().
    	mergeSortTrace(vals,i,k);
    }

    /** Merge sort; print trace to standard output. */
    public static void mergeSortTrace(int [] vals,
                                      int start, int end) {
    	// initialize midpoint variable for start/end calculations
    	int midpoint = 0;
    	
    	// check for sorting needed
    	if (start < end) {
    		// locate midpoint of array, start+((end-start)/2) is needed to view midpoint properly if start is not = to 0 
    		midpoint = start+((end-start)/2);
    		
    		// call mergeSort on each subarray
    		mergeSortTrace(vals, start, midpoint);
    		mergeSortTrace(vals, midpoint+1, end);
    		
    		// merge the two subarrays together
    		mergeTrace(vals, start, midpoint, end);
    	}

    }

    /** Merge sorted sub-arrays; print trace to standard output.
     *
     * Print format:
     *   merge: start=NN middle=NN end=NN
     *   merge: %d    <- the merged values
     *   merge: %d
     *   ...
     *
     * NN is the absolute start, middle or end index.
     */
    public static void mergeTrace(int [] vals,
                                  int start, int midpoint, int end) {
    	// The indices printed are positions in the whole array, not offsets within the sub-list.
    	System.out.println("merge: start=" + start + " middle=" + midpoint + " end=" + end);

    	// setup the partitions for left and right
    	int lPartitionSize = midpoint-start+1;
    	int rPartitionSize = end-midpoint;
   
    	int[] lPartition = new int[lPartitionSize];
    	int[] rPartition = new int[rPartitionSize];
    	
    	// need new start for the right partition variable
    	int rPartitionStart = midpoint+1;
    	
    	// populate the left partition
    	for(int i = 0; i<lPartitionSize; i++) {
    		lPartition[i] = vals[start+i];
    	}
    	// populate the right partition
    	for(int i = 0; i<rPartitionSize; i++) {
    		rPartition[i] = vals[rPartitionStart+i];
    	}
    	
    	// reset start to the proper starting variable to be used in merging the array back together
    	int l = 0;
    	int r = 0;
    	int pos = start;
    	
    	boolean sorted = false; // escape variable for the merging of the left and right parts back together
    	while(!sorted) {
    		if(lPartition[l] <= rPartition[r]){
    			vals[pos] = lPartition[l];
    			// Each value is printed in the order it is written back, so the printed lines list
    			// the merged run.
    			System.out.println("merge: " + lPartition[l]);
    			l = l+1; // increment l    			
    		}
    		else {
    			vals[pos] = rPartition[r];
    			System.out.println("merge: " + rPartition[r]);
    			r = r+1; // increment r
    		}
    		if(l >= lPartitionSize || r >= rPartitionSize) {
    			sorted = true; // set flag to escape
    		}
    		pos = pos+1; // increment pos
    	}
    	
    	while(l < lPartitionSize) {
    		System.out.println("merge: " + lPartition[l]);
    		vals[pos] = lPartition[l];
    		l = l+1;
    		pos = pos+1;
    	}
    	while(r < rPartitionSize) {
    		System.out.println("merge: " + rPartition[r]);
    		vals[pos] = rPartition[r];
    		r = r+1;
    		pos = pos+1;
    	}
    }
}
