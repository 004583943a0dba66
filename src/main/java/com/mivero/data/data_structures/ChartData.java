/*
 * Declares a type with no fields or methods, so its instances hold no state.
 */
package com.mivero.data.data_structures;

public class ChartData {
}
