/*
 * Keeps the intake questionnaire state in a MutableStateFlow exposed as stateFlow, and Submitted
 * events in a separate flow exposed as answerFlow. The constructor sets the initial state and then
 * calls loadQuestions, which marks the state as loading and hands a LoadIntakeCoroutine to
 * z8.E_2.A. advance either moves to the first unanswered question or, when none remain, marks the
 * state as submitting and hands a SubmitIntakeCoroutine the snapshot it checked.
 */
package app.packages.ui2;

import app.emergency.visit.PackageRemoteSource;
import app.emergency.visit.PackageViewModel;
import com.cyvonix.app.features.packages.data.dto.PackageIntakeQuestionDto;

import java.util.Iterator;

public final class PackageIntakeViewModel extends androidx.lifecycle.ViewModel {
    public final PackageRemoteSource repository;
    public final PackageViewModel questionSource;
    public final kotlinx.coroutines.flow.MutableStateFlow<IntakeUiState> state;
    public final kotlinx.coroutines.flow.StateFlow stateFlow;
    public final kotlinx.coroutines.flow.MutableSharedFlow<Submitted> answerState;
    public final kotlinx.coroutines.flow.SharedFlow<Submitted> answerFlow;

    public PackageIntakeViewModel(PackageRemoteSource packageRemoteSource, PackageViewModel packageViewModel) {
        this.repository = packageRemoteSource;
        this.questionSource = packageViewModel;
        this.state = C8.T_2.c(new IntakeUiState(true, false, null, false, 0, a8.t_2.a, false, false));
        this.stateFlow = C8.T_2.f(this.state);
        this.answerState = C8.T_2.b(1, 5, null);
        this.answerFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.answerState);
        // loadQuestions reads this.state, so it must run after the field assignments above; called
        // earlier, it would find the field still null.
        loadQuestions();
    }

    public final void loadQuestions() {
        Object value;
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.state;
        // compareAndSet fails if another update replaced the value after getValue. The loop then
        // rebuilds the copy from the newer value, so no concurrent change is lost.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, IntakeUiState.copy$default((IntakeUiState) value, true, false, null, false, 0, null, false, false, 252)));
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new LoadIntakeCoroutine(this, null), 3);
    }

    public final void advance() {
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.state;
        IntakeUiState intakeUiState2 = (IntakeUiState) mutableStateFlow.getValue();
        // A call made while the snapshot is marked as submitting returns without changing
        // anything, so a repeated call does not start a second SubmitIntakeCoroutine from this
        // point.
        if (intakeUiState2.getSubmitting()) {
            return;
        }
        Iterator it2 = intakeUiState2.getQuestions().iterator();
        int iIndex = 0;
        while (true) {
            if (!it2.hasNext()) {
                iIndex = -1;
                break;
            }
            PackageIntakeQuestionDto question = (PackageIntakeQuestionDto) it2.next();
            Integer questionId = question.getId();
            // Answers are looked up by question id, and a question with no entry passes null to
            // isQuestionAnswered. With questions [answered, unanswered, answered] the loop stops
            // at index 1. An empty question list yields -1 and goes straight to submitting.
            if (!PackageScreenContent2.isQuestionAnswered(question, (IntakeAnswer) intakeUiState2.getAnswers().get(questionId))) {
                break;
            }
            iIndex++;
        }
        // index of the first unanswered question, or -1 when all are answered
        if (iIndex >= 0) {
            Object value2;
            do {
                value2 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value2, IntakeUiState.copy$default((IntakeUiState) value2, false, false, null, false, iIndex, null, true, false, 175)));
            return;
        }
        Object value3;
        do {
            value3 = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value3, IntakeUiState.copy$default((IntakeUiState) value3, false, false, null, false, 0, null, false, true, 127)));
        z8.E_2.A(androidx.lifecycle.P_2.g(this), null, new SubmitIntakeCoroutine(intakeUiState2, this, null), 3);
    }
}
