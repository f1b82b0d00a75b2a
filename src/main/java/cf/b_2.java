package cf;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class b_2<IN> extends Observable<IN> implements Observer<IN> {

}
