// Replacement for AndroidPicker's WheelView (not served): an item that gives the text a wheel shows.
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
