public class Proj01_example_MergeSortBottomUp {

  public static void sort(int[] arr) {
    sort(arr,false);
  }

  public static void sort_trace(int[] arr) {
    sort(arr,true);
  }

  private static void sort(int[] arr,boolean trace) {

    // 1st phase of MergeSort is to do local sorts of subarrays of ~4
    // values.
    //
    //    [0,1,2,3] [4,5,6,7] ... etc
    //
    // Do this sorting in place by just applying insertion sort to
    // each of these subarrays.
    //
    int start;
    // The strict '<' leaves the last block, full or partial, to the remainder step below. With
    // length 8 this loop sorts [0,4) and the remainder step sorts [4,8).
    for (start = 0; start + 4 < arr.length; start += 4)
      local_sort(arr,start,start+4,trace);

    // We are guaranteed here that start+4 is at or beyond the end of the
    // array. If start is still inside the array, sort the remainder;
    //
    //    [start,arr.length]
    //
    if (start < arr.length) {
      // The remainder holds 1 to 4 values. An empty array skips both calls because start stays 0.
      local_sort(arr,start,arr.length,trace);
    }

    // So we allocate a buffer copy to use for the merge of
    // two local subarrays;
    int[] buffer = new int[arr.length];

    // Then do pair-wise merges of progressively larger sublists;
    //
    //    [0 1 2 3][4 5 6 7][...]  (width=4)
    //    [left   ][right  ]
    //
    // Each merge combines arr[left:left+width] with
    // arr[left+width:left+2*width].
    //
    for (int width = 4; width < arr.length; width *= 2) {
      // The runs of this width are already sorted. Each pass doubles the width, so 4, 8, 16 go on
      // until one run covers the whole array.
      int left;
      // The strict '<' keeps every pair in this loop whole. The last pair, even a full one, goes
      // to the step below, which ends at arr.length.
      for (left = 0; left + 2*width < arr.length; left += 2*width) {
        merge(arr,left,left+width,left+2*width,buffer,trace);
      }

      // Last one; the right side may be a partial sublist that ends at
      // the end of the array.
      //
      //    [0 1 2 3][a b c d][e]
      //    [left   ][right  ]
      //
      // If there is no right side at all, nothing is left to merge.
      if (left + width < arr.length) {
        // With length 10 and width 8, this merges [0,8) with [8,10). When only a left run is left,
        // it is already sorted and stays as it is.
        merge(arr,left,left+width,arr.length,buffer,trace);
      }
    }
  }

  /**
   * Sort arr[start:end] using in-place insertion sort. Note that the
   * subarray can be empty or can have 1 value and then no sorting 
   * is required.
   */
  private static void local_sort(int[] arr, int start, int end,boolean trace) {

    if (trace)
      System.out.printf("doing insertion sort: start=%d end=%d\n",start,end);

    // This allows an empty range. The early return below covers it.
    assert start <= end;

    if (end-start <= 1) {
      // No sort needed.
      return;
    }

    for (int i=start+1; i<end; i++) {
      int j = i;
      // Strict '<' stops at equal values, so equal values keep their order.
      while (j>start && arr[j]<arr[j-1]) {
        swap(arr,j-1,j,trace);
        j--;
      }
    }
  }

  /**
   * Merge two subarrays identified by arr[start:mid] and arr[mid:end].
   */
  private static void merge(int[] arr,
                            int start,
                            int mid,
                            int end,
                            int[] buffer,
                            boolean trace) {

    if (trace)
      System.out.printf("merge: start=%d mid=%d end=%d\n",start,mid,end);

    // The buffer is filled from index 0, so each merge needs at most end-start slots.
    assert buffer.length == arr.length;
    // A non-empty left side is required. The right side may be empty.
    assert mid > start;
    assert mid <= end;

    int k = 0;
    int left = start;
    int right = mid;
    for (; left<mid && right<end; k++) {

      int left_v = arr[left];
      int right_v = arr[right];

      if (trace)
        System.out.printf("  merge values: %d %d   ",left_v,right_v);

      // Using '<=' takes the left value on ties, which keeps the merge stable.
      if (left_v <= right_v) {
        if (trace)
          System.out.printf("(left)\n");
        buffer[k] = left_v;
        left++;
      }
      else {
        if (trace)
          System.out.printf("(right)\n");
        buffer[k] = right_v;
        right++;
      } 
    }

    // Here we can have flush left or right.
    // If we flush left then the rest of the left side is copied
    // onto the buffer and then the buffer is copied back.
    assert (left<mid) != (right<end);

    if (left < mid) {
      if (trace)
        System.out.printf("  (flush left side)\n");
      // Flush the left side
      while (left<mid) {
        buffer[k] = arr[left];
        left++;
        k++;
      }
      // When the left side flushes, the right side was used up, so the buffer now holds the whole
      // range.
      assert k == end-start;
    }
    else {
      // The rest of the right side is already in place. k counts the left values taken plus
      // the right values taken.
      assert (left-start)+(right-mid)==k; 
      if (trace)
        System.out.printf("  (flush right side)\n");
    }

    // Only k values are copied back. Any right-side values not taken already sit in their final
    // positions after the copied prefix.
    assert k <= end-start;
    // Copy back the buffer.
    for (int n=0; n<k; n++) {
      arr[start+n] = buffer[n];
    }
  }

  private static void swap(int[]arr,int i,int j,boolean trace) {
    if (trace)
      System.out.printf("swap(%d,%d)\n",i,j);
    // Both sorts only swap a value with its left neighbour, so i<j always holds here.
    assert i<j;
    int tmp;
    tmp = arr[i];
    arr[i] = arr[j];
    arr[j] = tmp;
  }
}
