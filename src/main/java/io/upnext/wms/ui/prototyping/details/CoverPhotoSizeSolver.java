/*
 * Picks one URL from a machine cover photo set for a requested pixel size by comparing the size
 * against width thresholds from largest to smallest.
 */
package io.upnext.wms.ui.prototyping.details;

import io.upnext.wms.data.model.machine.MachineCoverPhotoSet;
import io.upnext.wms.util.PhotoSizeSolver;

public class CoverPhotoSizeSolver implements PhotoSizeSolver {
    public static final int SIZE_MOBILE = 320;
    public static final int SIZE_MOBILE_2x = 750;
    public static final int SIZE_MOBILE_HD = 720;
    public static final int SIZE_MOBILE_FULL_HD = 1080;
    public static final int SIZE_MOBILE_3x = 1242;

    private final MachineCoverPhotoSet photoSet;

    public CoverPhotoSizeSolver(MachineCoverPhotoSet photoSet) {
        this.photoSet = photoSet;
    }

    @Override
    public String getPhotoUrlBySize(int size) {
        final String photoUrlBySize;

        // A missing photo set yields an empty string rather than null.
        if (photoSet == null) {
            return "";
        }

        // The first threshold that size reaches wins, so a size of 800 fails the 1242 and 1080
        // checks, matches 720 and returns the HD URL; anything below 720 ends at the plain mobile
        // URL.
        if (size >= SIZE_MOBILE_3x) {
            photoUrlBySize = photoSet.getMobile3x();
        } else if (size >= SIZE_MOBILE_FULL_HD) {
            photoUrlBySize = photoSet.getMobileFullHd();
        } else if (size >= SIZE_MOBILE_HD) {
            photoUrlBySize = photoSet.getMobileHd();
        } else if (size >= SIZE_MOBILE_2x) {
            photoUrlBySize = photoSet.getMobile2x();
        } else {
            photoUrlBySize = photoSet.getMobile();
        }

        return photoUrlBySize;
    }
}
