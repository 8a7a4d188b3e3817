/*
 * Shared mod identifiers, plus the logger CommonClass writes to when console logging is enabled.
 */
package kd.katto.keydisabled;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

    public static final String MOD_ID   = "keydisabled";
    public static final String MOD_NAME = "KeyDisabled";
    public static final Logger LOG      = LoggerFactory.getLogger(MOD_NAME);

}
