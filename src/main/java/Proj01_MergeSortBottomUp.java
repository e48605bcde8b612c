/**
 * Merge sort bottom up.
 * The test driver passes sort_trace the first array it reads from standard input.
 */
public class Proj01_MergeSortBottomUp {
	
	/**
     * Sort values into ascending order.
     */
    public static void sort(final int [] vals) {
    	//Setup the start and end for the sorting method
    	int segmentSize = 5; // set the segment size to be 5
    	
    	// segment the list and use insertion sort for each segment
    	for(int i = 0; i < vals.length-1; i+=4) {
    		// Each segment covers indices i to i+4. The step of 4 makes the last index of one
    		// segment also the first index of the next.
    		int k = i+segmentSize-1;
    		// The last segment is cut short at the end of the array, and the loop stops after
    		// sorting it.
    		if(k > vals.length-1) { // resize for segmentation
    			k = vals.length-1;
    			insertionSort(vals,i,k);
    			break;
    		}
    		insertionSort(vals,i,k);
    	}
    	
    	// call mergeSort on the entire list of values
	   	int i = 0;
	   	int k = vals.length-1;
	   	// The full merge sort still runs over the whole array, so it sorts correctly whatever
	   	// order the segments are left in.
	   	mergeSort(vals,i,k);
    }

    /**
     * Perform insertion sort on the values from subList.
     * The sub-list of values is specified by its start (inclusive)
     * and end (inclusive) indices in subList.
     */	
    public static void insertionSort(int [] vals, int start, int end) {
    	// The bound end is inclusive: j reaches at most end, since i stays below end.
    	for (int i = start; i < end; i++) {
    		for (int j = i + 1; j > start; j--) {
    			if (vals[j] < vals[j - 1]) {
    				final int temp = vals[j];
    				vals[j] = vals[j - 1];
    				vals[j - 1] = temp;
    			} else {
    				// Values that are already in order stop the pass early.
    				break;
    			}
    		}
    	}
    }
    
    /**
     * Perform a recursive merge sort on the values from subList.
     * The sub-list of values is specified by its start (inclusive)
     * and end (inclusive) indices in subList.
     *
     * mergeSort() is recursive: the list is broken into two pieces,
     * merge sort is called on each of the pieces, then merge() is
     * called to merge the two sorted lists into a single one.
     */
    public static void mergeSort(int [] vals, int start, int end) {
    	
    	// initialize midpoint variable for start/end calculations
    	int midpoint = 0;
    	
    	// check for sorting needed
    	if (start < end) {
    		// locate midpoint of array, start+((end-start)/2) is needed to view midpoint properly if start is not = to 0 
    		midpoint = start+((end-start)/2);
    		
    		// call mergeSort on each subarray
    		mergeSort(vals, start, midpoint);
    		// The recursion splits the array all the way down to single values, whatever the
    		// insertion sort has already done.
    		mergeSort(vals, midpoint+1, end);
    		
    		// merge the two subarrays together
    		merge(vals, start, midpoint, end);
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
    		// Taking the left value on ties keeps equal values in their original order.
    		if(lPartition[l] <= rPartition[r]){
    			vals[pos] = lPartition[l];
    			l = l+1; // increment l
    		}
    		else {
    			vals[pos] = rPartition[r];
    			r = r+1; // increment r
    		}
    		// Once one side runs out, the loops below copy the rest of the other side.
    		if(l >= lPartitionSize || r >= rPartitionSize) {
    			sorted = true; // set flag to escape
    		}
    		pos = pos+1; // increment pos
    	}
    	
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

    /** Sort values into ascending order; print trace to standard output. 
     *
     * Print format:
     * Insertion Sort:
     *   doing insertion sort: start=NN end=NN
     *   swap(nn,nn)
     *   ...
     */
    public static void sort_trace(final int [] vals) {
    	//Setup the start and end for the sorting method
    	int segmentSize = 5; // set the segment size to be 5
    	
    	// segment the list and use insertion sort for each segment
    	for(int i = 0; i < vals.length-1; i+=4) {
    		// The segments and their bounds are the same as in sort(), so the trace follows the
    		// same steps.
    		int k = i+segmentSize-1;
    		if(k > vals.length-1) { // resize for segmentation
    			k = vals.length-1;
    			insertionSortTrace(vals,i,k);
    			break;
    		}
    		insertionSortTrace(vals,i,k);
    	}
    	
    	// call mergeSort on the entire list of values
	   	int i = 0;
	   	int k = vals.length-1;
	   	mergeSortTrace(vals,i,k);
    }
    
    //insertion sort trace
    public static void insertionSortTrace(int [] vals, int start, int end) {
    	// The bounds printed are inclusive indices into the whole array.
    	System.out.println("doing insertion sort: start="+start+" end="+end); // insertion trace start
    	for (int i = start; i < end; i++) {
    		for (int j = i + 1; j > start; j--) {
    			if (vals[j] < vals[j - 1]) {
    				// The printed pair lists the lower index first.
    				System.out.println("swap("+(j-1)+","+j+")");
    				final int temp = vals[j];
    				vals[j] = vals[j - 1];
    				vals[j - 1] = temp;
    			} else {
    				break;
    			}
    		}
    	}
    }
    
    //merge sort trace
    public static void mergeSortTrace(int [] vals, int start, int end) {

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

    //merge trace
    public static void mergeTrace(int [] vals, int start, int midpoint, int end) {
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
    		// Taking the left value on ties keeps equal values in their original order.
    		if(lPartition[l] <= rPartition[r]){
    			vals[pos] = lPartition[l];
    			l = l+1; // increment l
    		}
    		else {
    			vals[pos] = rPartition[r];
    			r = r+1; // increment r
    		}
    		if(l >= lPartitionSize || r >= rPartitionSize) {
    			sorted = true; // set flag to escape
    		}
    		pos = pos+1; // increment pos
    	}
    	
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
}
