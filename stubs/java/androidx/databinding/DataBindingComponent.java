// Stand-in for the androidx.databinding runtime (not served here): no component adapters are used.
package androidx.databinding;

public interface DataBindingComponent {}
