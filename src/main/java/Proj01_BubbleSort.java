/**
 * Bubble sort.
 */
public class Proj01_BubbleSort {
	
	// The array given to setStartingArray.
	private int [] startingArray;
	
	/** Sort values in vals. */
    public static void sort(int [] vals) {
    	//setup surface variable to minimize array calls and get array length
    	int surface = vals.length-1;
    	// An empty array gives surface -1, so neither loop runs and the array is left unchanged.
    	
    	// After pass i the largest i+1 values sit in their final places at the end, so each pass
    	// can stop one index sooner.
    	for (int i = 0; i < surface; i++) { //start bubble i, repeat for array len
    		for(int j = 0; j < surface-i; j++) { //compare j and j+1, repeat for surface array len-i
    			// Strict comparison leaves equal neighbours unswapped, so equal values keep their
    			// relative order.
    			if (vals[j] > vals[j+1]) { //if array[j] is larger than right neighbor array[j+1] then swap together down the array
    				//swap the values together.
    				int temp = vals[j];
    				vals[j] = vals[j+1];
    				vals[j+1] = temp;
    			}
    		}
    	}
    }

    /** 
     * Sort values in vals; prints trace to standard output.
     * This method performs exactly the same sequence of
     * elementary operations ("swaps") as sort(), but prints the
     * values before and after the sort operation.
     */
    public static void sort_trace(int [] vals) {
    	//setup surface variable to minimize array calls and get array length
    	int surface = vals.length-1;
    	//print values of array before sort
        for(int i = 0; i < surface+1; i++) {
        	System.out.println(vals[i]);
        }
        
    	// The swaps and their order are the same as in sort(), so the printed trace matches what
    	// sort() does.
    	for (int i = 0; i < surface; i++) { //start bubble i, repeat for array len
    		for(int j = 0; j < surface-i; j++) { //compare j and j+1, repeat for surface array len-i
    			if (vals[j] > vals[j+1]) { //if array[j] is larger than right neighbor array[j+1] then swap together down the array
    				//print output for the swap
    				System.out.println("swap(" + j + "," + (j+1) + ")");  
    				//swap the values together.
    				int temp = vals[j];
    				vals[j] = vals[j+1];
    				vals[j+1] = temp;
    			}
    		}
    	}
    	
    	//print values of array after sort
    	for(int i = 0; i < surface+1; i++) {
    		// Each value is printed on its own line, once before the sort and once after it.
    		System.out.println(vals[i]);
    	}
    	
    }

    /** Keep vals as this object's starting array. */
    public void setStartingArray(int [] vals) {
    	startingArray = vals;
    }

}
