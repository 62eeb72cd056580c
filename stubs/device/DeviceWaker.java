// Stand-in for the camera's low-power wake: a device that is not here. It records each command it
// would send to the camera.
package device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceWaker {
    private static final List<String> sentCommands = Collections.synchronizedList(new ArrayList<String>());

    public void wake(String command) {
        sentCommands.add(command);
    }

    /** The commands sent so far, oldest first. */
    public static List<String> getSentCommands() {
        return new ArrayList<>(sentCommands);
    }
}
