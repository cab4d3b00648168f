/*
 * Holds a flag and a list of ResultBean records that starts empty.
 */
package com.zallalor.dsjsapp.net.bean;

import java.util.ArrayList;
import java.util.List;

public class AddressDataBean {
    public boolean firstData;
    public List<ResultBean> data = new ArrayList<>();
}
