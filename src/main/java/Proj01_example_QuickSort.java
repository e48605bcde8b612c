public class Proj01_example_QuickSort {

  public static void sort(int[] arr) {
    sort(arr,0,arr.length,false);
  }

  public static void sort_trace(int[] arr) {
    sort(arr,0,arr.length,true);
  }

  private static void sort(int[] arr,int start,int end,boolean trace) {
    assert start <= end;

    // Ranges of up to 4 go to insertion sort, so partition always gets at least 5 values. That is
    // more than its assert needs, and it keeps mid and end-1 distinct from start.
    if (end - start <= 4) {
      local_sort(arr,start,end,trace);
      return;
    }

    // Returns the index/position of the pivot element.  The pivot
    // position should be between start and end inclusive.
    //
    int pivot = partition(arr,start,end,trace);
    assert pivot >= start;
    assert pivot <= end;

    // Sort everything to the left and right of pivot.
    sort(arr,start,pivot,trace);
    // The pivot is skipped because it is already in its final place. Each call therefore shrinks
    // the range by at least one, so the recursion ends.
    sort(arr,pivot+1,end,trace);
  }

  /**
   * NOTE: this interface is a bit odd. We need an interface which we 
   * are responsible for knowing that start <= end. Why not just pick
   * one like start<end? Because it is easier if in the body of so many
   * divide-and-conqor algorithms to just ask for sorting something
   * which may or may not be empty. We "let" the caller create an empty 
   * array rather than making them check first.
   */
  private static void local_sort(int[] arr,int start,int end,boolean trace) {

    if (trace)
      System.out.printf("doing insertion sort: start=%d end=%d\n",start,end);

    assert start<=end;

    // An empty range or a single value?
    if (end-start <= 1) {
      // Nothing to do.
      return;
    }

    // INSERTION SORT
    // Each new element is swapped leftwards until it is no smaller
    // than its left neighbour.
    int i = start+1;
    while (i < end) {
      int j = i;
      // Strict '<' stops at equal values, so equal runs cause no swaps.
      while (j>start && arr[j] < arr[j-1]) {
        swap(arr,j-1,j,trace);
        j = j-1;
      }
      i += 1;
    }
  }

  private static int partition(int[] arr, int start, int end, boolean trace) {

    if (trace)
      System.out.printf("partition: start=%d end=%d\n",start,end);

    assert end - start >= 3;

    //
    // Here we actually know that mid < arr.length. start/end and therefore
    // mid are guaranteed to be in bounds.
    //
    int mid = (start+end)/2;
    // This takes the median of first, middle and last. With values (5, 9, 7) the median is 7, so
    // end-1 is swapped to the front.
    int sv = arr[start];
    int mv = arr[mid];
    int ev = arr[end-1];

    if (trace) {
      System.out.printf("  Median of 3: indices ([%d], [%d], [%d])\n",
                        start,mid,end-1);
      System.out.printf("  Median of 3: values (%d, %d, %d)\n",sv,mv,ev);
    }

    // Pick pivot from first, middle, last and put it at the front.
    if ((mv <= sv && sv <= ev) || (ev <= sv && sv <= mv)) {
      if (trace)
        System.out.printf("  Median of 3: %d is the median\n", arr[start]);
      // Start is the median. Already at the front.
    }
    else if ((sv < mv && mv <= ev) || (ev <= mv && mv < sv)) {
      if (trace)
        System.out.printf("  Median of 3: %d is the median\n", arr[mid]);
      // Pivot is center. Need to swap start <-> middle (mid)
      swap(arr,start,mid,trace);
    }
    else {
      if (trace)
        System.out.printf("  Median of 3: %d is the median\n", arr[end-1]);
      // Pivot is end-1.  Need to swap start <-> end-1;
      swap(arr,start,end-1,trace);
    }

    // The pivot now sits at arr[start]; scan the rest [start+1,end-1].
    int left = start+1;
    // Scanning goes up to end-1 inclusive, so right starts on the last value.
    int right = end-1;

    // Partition the subarray so that everything less than or equal to
    // the pivot ends up left of everything greater or equal.
    //
    // Move [left] towards right until we find greater or equal;
    // Move [right] towards left until we find less or equal;
    // Swap them. Keep doing this;
    //
    while (left<=right) {

      // Advance left over stuff to the left of pivot
      while (left<=right && arr[left] < arr[start]) {
        // Both scans stop on values equal to the pivot, so runs of equal values are swapped
        // over both sides and the split stays near the middle.
        left += 1;
      }

      // Advance right over stuff to the right of pivot;
      while (left<=right && arr[right] > arr[start]) {
        right -= 1;
      }

      // Swap when left/right didn't already cross.
      if (left < right) {
        // After the swap, arr[left] <= pivot and arr[right] >= pivot. Stepping both indices past
        // them is what lets the loop make progress.
        swap(arr,left,right,trace);
        // Careful to move so we don't get an infinite loop.
        left += 1;
        right -= 1;
      }
      // Both stopped on one value equal to the pivot: it belongs on the left.
      else if (left == right) {
        left += 1;
      }
    }

    // left-1 is the last value <= pivot. Swapping the pivot there puts every smaller-or-equal
    // value to its left. The guard skips a self-swap, which would trip swap's i<j assert.
    if (left-1 > start) {
      swap(arr,start,left-1,trace);
    }

    if (trace)
      System.out.printf("  pivot pos after partition: %d\n",left-1);

    // The pivot ends up at left-1, so that is what we return.
    // Everything to the left of it is <= arr[pivot].
    //
    return left-1;
  }

  private static void swap(int[]arr,int i,int j,boolean trace) {
    if (trace)
      System.out.printf("swap(%d,%d)\n",i,j);
    assert i<j;
    int tmp;
    tmp = arr[i];
    arr[i] = arr[j];
    arr[j] = tmp;
  }
}
