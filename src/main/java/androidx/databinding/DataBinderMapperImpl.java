/*
 * Data binding looks up a mapper by this exact class name; it inherits every layout mapping from
 * the app mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends com.ralteza.traveltrackrecord.DataBinderMapperImpl {
}
