package app.subject;

import io.reactivex.h_2;
import io.reactivex.k_2;

/**
 * Joins the h_2 base with lw.b_2 and k_2, adding no members.
 */
public abstract class BaseSubject<T> extends h_2<T> implements lw.b_2, k_2<T> {

}
