/*
 * Serialisable type with no fields, so its instances carry no data.
 */
package com.zalrelor.motorclub.beans;

import java.io.Serializable;

public class GarageBean implements Serializable {
}
