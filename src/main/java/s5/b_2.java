/*
 * A Parcelable interface of getters and the setters u and z; c_2 here casts a view's layout params
 * to it to read w, y, E and v.
 */
package s5;

import android.os.Parcelable;

public interface b_2 extends Parcelable {
    float A();

    float B();

    int E();

    int G();

    boolean H();

    int I();

    int J();

    int getHeight();

    int getOrder();

    int getWidth();

    int l();

    float m();

    int n();

    void u(int value);

    int v();

    int w();

    int y();

    void z(int value);
}
