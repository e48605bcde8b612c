import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import org.junit.jupiter.api.Test;

public class testMainTest {

	@Test
	void mainRuns() {
		assertDoesNotThrow(() -> testMain.main(new String[0]));
	}
}
