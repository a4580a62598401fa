/*
 * Maps LoadMoreStatus ordinals to case numbers 1 to 4 for a switch over load state; a status not
 * listed keeps the array's default value 0.
 */
package app.state;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import kotlin.Metadata;

// LoadState 枚举在 when 分支中使用的序号映射表：ordinal -> 分支编号
@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 4, 0})
public final class LoadStateSwitchMap {
    public static final int[] $SwitchMap$app$state$LoadState = new int[LoadMoreStatus.values().length];

    static {
        $SwitchMap$app$state$LoadState[LoadMoreStatus.Complete.ordinal()] = 1;
        $SwitchMap$app$state$LoadState[LoadMoreStatus.Loading.ordinal()] = 2;
        $SwitchMap$app$state$LoadState[LoadMoreStatus.Fail.ordinal()] = 3;
        $SwitchMap$app$state$LoadState[LoadMoreStatus.End.ordinal()] = 4;
    }
}
