public class testMain {
	Proj01_BubbleSort mySort;
	
	public testMain(){
		
	}
	
	
public static void main(String[] args){

	//Establish a proj01 bubbleSort object to be tested
	Proj01_BubbleSort mySort = new Proj01_BubbleSort();
	
	
	//create array to be sorted
	int[] testedArray1 = {5, 8, 6, 1, 3, 5, 6, 7, 9, 0};
	
	
	mySort.setStartingArray(testedArray1);
	
	
	
	
}
	

}
