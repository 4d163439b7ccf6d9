/*
 * Checks that BaseFillController pads to the configured size with its fill string on the side
 * opposite the alignment, and that unfill removes exactly that padding.
 */
package com.melvavio.xmap.ctl.fill;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BaseFillControllerTest {

    @Test
    public void fillsAndTrimsOnTheSideThatAlignGives() {
        BaseFillController fill = new BaseFillController();
        fill.setSize(5);
        fill.setFillStr("*");
        fill.setAlign("R");
        // With size 5 and fill "*", right alignment turns "ab" into "***ab".
        assertEquals("***ab", fill.fill("ab"));
        assertEquals("ab", fill.unfill("***ab"));
        fill.setAlign("L");
        assertEquals("ab***", fill.fill("ab"));
        assertEquals("ab", fill.unfill("ab***"));
    }
}
