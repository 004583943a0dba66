/*
 * Handles a tap on a vertical question row by opening an AnswersDialog with the question text and
 * its possible answers. The dialog is shown in the activity's fragment manager under the tag
 * "dialog", replacing any fragment already there. It is given an AnswerPickedListener that holds
 * the activity and the row's adapter position. The activity is reached through the
 * QuestionsAdapter's listener, so that listener must be set before the first tap.
 */
package com.mivero.ui.prime.suggest.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.mivero.domainv2.entities.common.prime.QuestionEntity;
import com.mivero.ui.common.dialog.AnswersDialog;
import com.mivero.ui.prime.suggest.PrimeSuggestActivity;

import java.util.ArrayList;

import admin.slider.ActionDispatcher;

import listeners.AnswerPickedListener;

public final class VerticalClickListener
        implements View.OnClickListener {
   public final QuestionsAdapter adapter;
   public final QuestionEntity question;
   public final QuestionsAdapter.VerticalHolder holder;

   public VerticalClickListener(QuestionsAdapter adapter, QuestionEntity question, QuestionsAdapter.VerticalHolder holder) {
      this.adapter = adapter;
      this.question = question;
      this.holder = holder;
   }
   
   @Override
   public final void onClick(View view) {
      QuestionsAdapter questionsAdapter = this.adapter;
      QuestionEntity question = this.question;
      RecyclerView.ViewHolder verticalHolder = this.holder;
      QuestionsAdapter.QuestionListener listener = questionsAdapter.listener;

      String questionText = question.getQuestionText();
      ArrayList<String> answers = question.getAnswers();
      // Read at tap time, so it reflects the row's place now; RecyclerView reports NO_POSITION
      // (-1) while the row's position is not known.
      int adapterPosition = verticalHolder.getAdapterPosition();
      // the adapter's listener wraps the activity that hosts the answers dialog
      PrimeSuggestActivity target = (PrimeSuggestActivity)((ActionDispatcher)listener).target;

      AnswersDialog dialog = new AnswersDialog();
      Bundle bundle = new Bundle();
      bundle.putString("question", questionText);
      bundle.putStringArrayList("answer", answers);
      dialog.setArguments(bundle);

      FragmentManager fragmentManager = target.getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

      // Removing the old "dialog" fragment in the same transaction keeps a single dialog, and the
      // back stack entry lets back close it.
      Fragment prev = target.getSupportFragmentManager().findFragmentByTag("dialog");
      if (prev != null) {
         fragmentTransaction.remove(prev);
      }
      fragmentTransaction.addToBackStack(null);
      dialog.show(fragmentTransaction, "dialog");

      // Assigned after show; show commits the transaction, which the fragment manager runs later
      // rather than at once.
      dialog.callback = new AnswerPickedListener(target, adapterPosition);
   } 
}
