/*
 * Abstract type that is at once an RxJava Observable and an Observer of the same item type.
 */
package cf;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class Subject<IN> extends Observable<IN> implements Observer<IN> {

}
