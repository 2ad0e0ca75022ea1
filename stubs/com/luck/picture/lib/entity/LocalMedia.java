// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity.LocalMedia): one picked or previewed picture.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Only path and compressPath are kept here; the library's LocalMedia carries many more fields,
 * such as mime type and size.
 */
public class LocalMedia implements Serializable {
    private String path, compressPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
