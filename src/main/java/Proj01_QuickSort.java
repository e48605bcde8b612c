/**
 * Quick sort.
 * The test driver passes sort_trace each array it reads from standard input.
 */
public class Proj01_QuickSort {

    /**
     * Sort values into ascending order.
     *
     * sort() is a simple wrapper that calls the recursive
     * quicksort() method.
     */
	
    public static void sort(final int [] vals) {
    	//Setup the start and end for the sorting method
    	int i = 0;
    	// An empty array gives end -1, and the insertion-sort and start >= end checks then do
    	// nothing.
    	int k = vals.length-1;
    	
    	// Call quicksort on the entire list of values
    	quicksort(vals,i,k);

    }

    /**
     * Perform a recursive quick sort on the values from subList.
     * The sub-list of values is specified by its start (inclusive)
     * and end (inclusive) indices in subList.
     *
     * Small sub-lists are also given to insertion sort.
     *
     * quicksort() is recursive, consisting of
     *   - A test for a base case where quicksort() just returns
     *     because the values are already sorted, OR
     *   - where the list is broken into two pieces, quick sort
     *     is called on each of the pieces after the partition()
     *     method is called.
     */
    public static void quicksort(int [] subList,
                                 int start, int end) {
    	
    	// initialize pivotPoint variable for start/end calculations
    	int pivot = 0;
    	
    	// A sub-list of at most four values is sorted here, but it still goes on to be partitioned
    	// below unless start >= end.
    	if(end - start <= 3) { // small sub-list of at most four values
    		insertionSort(subList,start,end); // sort the small sub-list
    	}
    		
    	// This check also stops the recursion when start is past end.
    	if(start >= end) { // check for sorting
    		return;	
    	}
    	else {
    		// partition the sub-list and get the pivot point
    		pivot = partition(subList, start, end);  
    		
    		// call quicksort on each subarray
    		quicksort(subList, start, pivot);
    		// The partition index r belongs to the left part, so in the Hoare style the recursion
    		// splits at r and r+1, not around a fixed pivot slot.
    		quicksort(subList, pivot+1, end);
    	}
    }

    /**
     * Perform insertion sort on the values from subList.
     * The sub-list of values is specified by its start (inclusive)
     * and end (inclusive) indices in subList.
     */
    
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
     * Partition the sub-list of values from subList[begin] to
     * subList[end] such that all values before a certain "pivot"
     * value are less than or equal to that value and all values
     * after that value are greater than or equal to that value.
     *
     * This is the Hoare partition method where the cursors move
     * from one side to the other until they cross paths.
     * A Median of 3 is done for the pivot value.
     */
    public static int partition(int [] vals,
                                int begin, int end) {
    	// setup mid value for median of 3
    	int mid = begin + ((end-begin)/2);
    	// The three sample values are read before any swap, so the pivot value stays fixed while
    	// the cursors move.
    	int startVal = vals[begin];
    	int midVal = vals[mid];
    	int endVal = vals[end];
    	
    	boolean sorted = false; // escape variable for the partition algorithm
    	
    	// pick the median of the start, middle and end values as the pivot
    	int pivot;
    	// The chosen pivot is always one of the three sampled values, which keeps the cursor scans
    	// inside begin..end.
    	if (startVal == midVal && startVal == endVal) {
    		pivot = startVal;
    	} else if (startVal >= midVal && startVal <= endVal) {
    		pivot = startVal;
    	} else if (startVal <= midVal && startVal >= endVal) {
    		pivot = startVal;
    	} else if (midVal >= startVal && midVal <= endVal) {
    		pivot = midVal;
    	} else if (midVal <= startVal && midVal >= endVal) {
    		pivot = midVal;
    	} else {
    		pivot = endVal;
    	}
    	
    	// setup the left and right cursor
    	int l = begin;
    	int r = end;
    	
    	// Both scans stop on values equal to the pivot. That keeps them inside the bounds and lets
    	// runs of equal values be spread over both sides.
    	while(!sorted) {
    		// search from left cursor and increment
    		while (vals[l] < pivot) {
    			l++;
    		}
    		// search from right cursor and decrement
    		while (pivot < vals[r]) {
    			r--;
    		}
    		// check to see if you are sorted or need to rearrange values
    		if (l >= r) {
    			sorted = true;
    		} else {
    			// rearrange values if not sorted
    			int temp = vals[l];
    			vals[l] = vals[r];
    			vals[r] = temp;
    			// Both cursors step past the values just swapped, so the loop always moves
    			// forward.
    			l++;
    			r--;
    		}
    	}
    	
    	// return the pivot point of the partitioned section of the array
    	return r;
    }

    // The following routines are identical to above but with
    // calls to print() so a trace of the method's actions prints
    // to System.out.

    /** Sort values into ascending order; print trace to standard output.
     *
     * Print format:
     *   partition: start=NN end=NN
     *   Median of 3: indices ([nn], [nn], [nn])    <- indices of the
     *                                                 start, middle and
     *                                                 end values
     *   Median of 3: values (%d, %d, %d)
     *   Median of 3: %d is the median
     *   in part
     *   swap(nn,nn)
     *   ...
     *
     *   Insertion sort prints swap(nn,nn) for each swap.
     */
    public static void sort_trace(final int [] vals) {
    	//Setup the start and end for the sorting method
    	int i = 0;
    	int k = vals.length-1;
    	
    	// Call quicksort on the entire list of values
    	quicksortTrace(vals,i,k);
    }
    
    //quicksort trace
    public static void quicksortTrace(int [] vals, int start, int end) {
    	
    	// initialize pivotPoint variable for start/end calculations
    	int pivot = 0;
    	
    	// The small sub-list goes through the trace insertion sort and, when start < end, still
    	// goes on to partition, as in quicksort().
    	if(end - start <= 3) { // small sub-list of at most four values
    		insertionSortTrace(vals,start,end); // sort the small sub-list
    	}
    		
    	if(start >= end) { // check for sorting
    		return;	
    	}
    	else {
    		// partition the sub-list and get the pivot point
    		pivot = partitionTrace(vals, start, end);  
    		
    		// call quicksort on each subarray
    		quicksortTrace(vals, start, pivot);
    		quicksortTrace(vals, pivot+1, end);
    	}
    }
    
    //insertion sort trace
    public static void insertionSortTrace(int [] vals, int start, int end) {
    	// start variable for i
    	int l = start;
    	
    	// outer loop, checks for if i at most end
    	for(; l <= end; l++) {
    		
    		// inner loop used to sort vals, start at position of first val side
    		for(int j = l; j > start && vals[j] < vals[j-1]; j--) {
    			
    			// The printed pair lists the lower index first, matching the element order of the
    			// swap.
    			System.out.println("swap("+(j-1)+","+j+")");  // print the swap output
    			
    			//swap current val less than previous to strengthen order
    			int temp = vals[j];
    			vals[j] = vals[j-1];
    			vals[j-1] = temp;

    		}
    	}
    }
    
    //partition trace
    public static int partitionTrace(int [] vals, int begin, int end) {
    	// setup mid value for median of 3
    	int mid = begin + ((end-begin)/2);
    	int startVal = vals[begin];
    	int midVal = vals[mid];
    	int endVal = vals[end];
    	
    	boolean sorted = false; // escape variable for the partition algorithm
    	
        // The indices printed are positions in the whole array.
        System.out.println("partition: start=" + begin + " end=" + end); // print the start/end for this run of partition
        System.out.println("Median of 3: indices (" + "[" + begin + "], " + "[" + mid + "], " + "[" + end + "])"); // print the start, middle, and end indices of the partition
        System.out.println("Median of 3: values (" + startVal + ", " + midVal + ", " + endVal + ")"); // print the medianof3 values
    	
    	// pick the median of the start, middle and end values as the pivot
    	int pivot;
    	if (startVal == midVal && startVal == endVal) {
    		pivot = startVal;
    	} else if (startVal >= midVal && startVal <= endVal) {
    		pivot = startVal;
    	} else if (startVal <= midVal && startVal >= endVal) {
    		pivot = startVal;
    	} else if (midVal >= startVal && midVal <= endVal) {
    		pivot = midVal;
    	} else if (midVal <= startVal && midVal >= endVal) {
    		pivot = midVal;
    	} else {
    		pivot = endVal;
    	}
    	
        System.out.println("Median of 3: " + pivot + " is the median"); // print the chosen pivot value
    	
    	// setup the left and right cursor
    	int l = begin;
    	int r = end;
    	
    	while(!sorted) {
    		// search from left cursor and increment
    		while (vals[l] < pivot) {
    			l++;
    		}
    		// search from right cursor and decrement
    		while (pivot < vals[r]) {
    			r--;
    		}
    		// check to see if you are sorted or need to rearrange values
    		if (l >= r) {
    			sorted = true;
    		} else {
            	// This line is printed once before each swap.
            	System.out.println("in part");
    			// rearrange values if not sorted
            	System.out.println("swap("+l+","+r+")");  // print output for the swap
    			int temp = vals[l];
    			vals[l] = vals[r];
    			vals[r] = temp;
    			l++;
    			r--; 

    		}
    	}
    	// return the pivot point of the partitioned section of the array
    	return r;
    }
}
