package app.crossword.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ads.InterstitialAd;

import app.model.LevelItem;
import app.model.Word;
import app.selection.ClickHandler;

import binding.LayoutBinding;

import com.crosswords.educational.App;
import com.crosswords.educational.R;
import com.crosswords.educational.database.GameDB;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * One word of a level: its question, a cell per answer letter and the letters offered.
 * GameBoardObserver builds the board and CellClickListener moves the letters.
 */
public class WordGameFragment extends Fragment {
    /** The loaded game interstitial, shown before the next screen; null when there is none. **/
    public static InterstitialAd interstitialAd;
    public int collectionId;
    public int levelId;
    public String wordId;
    public Word word;
    public LevelItem level;
    /** Answer cell position to its state, in answer order; see CellClickListener. **/
    public LinkedHashMap cellMap;
    public LayoutBinding binding;
    public GridView answerGrid;
    public GridView charGrid;
    public Button nextButton;
    public Button hideCharButton;
    public Button showCharButton;
    public boolean soundEnabled;

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        soundEnabled = App.getSettings().isSoundOn();
        View root = inflater.inflate(R.layout.fragment_word_game, container, false);
        binding = new LayoutBinding(root, root.findViewById(R.id.title_text), root.findViewById(R.id.question_image),
                root.findViewById(R.id.question_text), root.findViewById(R.id.answer_grid), root.findViewById(R.id.char_grid));
        nextButton = root.findViewById(R.id.next_btn);
        hideCharButton = root.findViewById(R.id.hide_char_btn);
        showCharButton = root.findViewById(R.id.show_char_btn);
        Bundle args = getArguments();
        collectionId = args.getInt("COLLECTION_ID");
        levelId = args.getInt("LEVEL_ID");
        wordId = args.getString("WORD_ID");
        GameDB.getInstance(getContext()).puzzleDao().observeLevel(collectionId, levelId)
                .observe(getViewLifecycleOwner(), new GameBoardObserver(this, 0));
        MobileAds.a(requireContext(), new AdInitListener(this, 0));
        hideCharButton.setOnClickListener(new ActionClickListener(0, this));
        showCharButton.setOnClickListener(new ActionClickListener(1, this));
        root.findViewById(R.id.back_btn).setOnClickListener(new ClickHandler(3, this, args));
        nextButton.setOnClickListener(view -> {
            if (interstitialAd != null) {
                interstitialAd.show(requireActivity());
            }
            new DelayedTask(this, 1).run();
        });
        return root;
    }

    /**
     * Once no answer cell is empty, the letters in the cells are compared with the answer. A right
     * answer is saved with its letters and the progress it brings, then the next button follows;
     * a wrong one changes nothing.
     */
    public final void checkAnswer() {
        if (cellMap.containsValue(-1)) {
            return;
        }
        StringBuilder letters = new StringBuilder();
        for (Object position : cellMap.keySet()) {
            letters.append(((TextView) answerGrid.getChildAt((Integer) position).findViewById(R.id.txtcaracter)).getText());
        }
        if (!letters.toString().equals(word.answer)) {
            return;
        }
        HashMap solvedCells = level.getSolvedCells();
        for (int i = 0; i < word.answer.length(); i++) {
            solvedCells.put(word.getCellKeys().get(i), String.valueOf(word.answer.charAt(i)));
        }
        GameDB db = GameDB.getInstance(getContext());
        db.executor.execute(new WordUpdateTask(collectionId, levelId, word.id, db, null));
        db.executor.execute(new LevelUpdateTask(collectionId, levelId, 0, db, new Gson().toJson(solvedCells)));
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(this, 0), 1000L);
    }
}
