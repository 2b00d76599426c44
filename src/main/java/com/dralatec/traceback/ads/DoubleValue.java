/*
 * Constant expression node holding a Double literal with its breadcrumb.
 */
package com.dralatec.traceback.ads;

public final class DoubleValue
        extends ValueExpression<Double> {
    public DoubleValue(Double d, Breadcrumb breadcrumb) {
        super(d, breadcrumb);
    }
}
